/*
 * Holds four voice phrase templates for reaching a turn point and is the base of the arrival,
 * ferry and GPS event classes, which add their own templates on top. E1 and E2 split on whether
 * the road after next exists; the BeforeFork pair is for forks, with E2 used when the direction
 * changes. Fields are plain Strings, null until set.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 事件语音
 *
 */
public class Event extends Scene {
    /**
     * 下下路不存在
     * 	   唯一音：  到达{turnPointName}，{action}
     */
    @PhraseKey("E1_VOICE")
    private String e1Voice;

    /**
     *  分岔口用
     *       唯一音：到达{turnPointName}，方向不变，下一个路名未知
     */
    @PhraseKey("E1_VOICE_BEFORE_FORK")
    private String e1VoiceBeforeFork;

    /**
     * 下下路存在
     * 	   唯一音：  到达{turnPointName}，{action}{nextRoadName}
     */
    @PhraseKey("E2_VOICE")
    private String e2Voice;

    /**
     * 分岔口+方向变化用
     * 	   唯一音：到达{turnPointName}，转向{fork_name}
     */
    @PhraseKey("E2_VOICE_BEFORE_FORK")
    private String e2VoiceBeforeFork;

    public String getE1Voice() {
        return e1Voice;
    }

    public String getE1VoiceBeforeFork() {
        return e1VoiceBeforeFork;
    }

    public String getE2Voice() {
        return e2Voice;
    }

    public String getE2VoiceBeforeFork() {
        return e2VoiceBeforeFork;
    }

    /**
     * Setters store the value unchanged, with no check.
     */
    public void setE1Voice(String e1Voice) {
        this.e1Voice = e1Voice;
    }

    public void setE1VoiceBeforeFork(String e1VoiceBeforeFork) {
        this.e1VoiceBeforeFork = e1VoiceBeforeFork;
    }

    public void setE2Voice(String e2Voice) {
        this.e2Voice = e2Voice;
    }

    public void setE2VoiceBeforeFork(String e2VoiceBeforeFork) {
        this.e2VoiceBeforeFork = e2VoiceBeforeFork;
    }
}
