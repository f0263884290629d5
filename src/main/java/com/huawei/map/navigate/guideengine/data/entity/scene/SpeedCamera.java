package com.huawei.map.navigate.guideengine.data.entity.scene;

import o0000oOO.OooOo_2;

/**
 * 电子眼
 */
public class SpeedCamera extends Scene {
    @OooOo_2("SPEED_CAMERA_VOICE")
    private String speedCameraVoice;
}
