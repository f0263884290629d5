/*
 * Strong straight-ahead fork scene; Scene.parseScene reads its single template by the request's
 * sceneVoice.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 强直行分歧
 */
public class StrongStraightFork extends Scene {
    @PhraseKey("STRONG_STRAIGHT_FORK_VOICE")
    private String strongStraightForkVoice;
}
