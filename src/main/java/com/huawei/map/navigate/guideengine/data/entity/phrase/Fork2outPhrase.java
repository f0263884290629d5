/*
 * Holds the left and right templates for a two-way fork, keyed FORK_2OUT_LEFT and FORK_2OUT_RIGHT,
 * and overrides getPhrase to take the template text from the request.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import serialization.SerializedKey;

/**
 * 二岔路口播报
 */
public class Fork2outPhrase extends Phrase {
    /**
     * 二岔路口向左
     */
    @SerializedKey("FORK_2OUT_LEFT")
    private String fork2outLeft;

    /**
     * 二岔路口向右
     */
    @SerializedKey("FORK_2OUT_RIGHT")
    private String fork2outRight;

    /**
     * 二岔路口左方向
     *
     * @return 二岔路口左方向短句
     */
    public String getFork2outLeft() {
        return fork2outLeft;
    }

    /**
     * 二岔路口右方向
     *
     * @return 二岔路口右方向短句
     */
    public String getFork2outRight() {
        return fork2outRight;
    }

    /**
     * Ignores the stored fields and returns the request's getFork2outPhrase result unchanged. Any
     * left-or-right choice therefore happens outside this method. A null request throws.
     */
    @Override
    public String getPhrase(VoiceRequest request) {
        return request.getFork2outPhrase();
    }

    public void setFork2outLeft(String fork2outLeft) {
        this.fork2outLeft = fork2outLeft;
    }

    public void setFork2outRight(String fork2outRight) {
        this.fork2outRight = fork2outRight;
    }
}
