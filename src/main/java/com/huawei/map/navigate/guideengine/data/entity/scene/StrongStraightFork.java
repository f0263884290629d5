package com.huawei.map.navigate.guideengine.data.entity.scene;

import o0000oOO.OooOo_2;

/**
 * 强直行分歧
 */
public class StrongStraightFork extends Scene {
    @OooOo_2("STRONG_STRAIGHT_FORK_VOICE")
    private String strongStraightForkVoice;
}
