/*
 * Speed camera scene; Scene.parseScene finds its template through the request's sceneVoice.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 电子眼
 */
public class SpeedCamera extends Scene {
    @PhraseKey("SPEED_CAMERA_VOICE")
    private String speedCameraVoice;
}
