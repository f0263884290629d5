/*
 * Holds the left, middle and right sentence templates for a three-way fork, bound to the
 * FORK_3OUT_* keys, with getters and setters that only store and return them. Its getPhrase
 * override returns the template text carried by the request instead of picking one of these
 * fields.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import serialization.SerializedKey;

/**
 * 三岔路口播报
 */
public class Fork3outPhrase extends Phrase {
    /**
     * 三岔路口向左
     */
    @SerializedKey("FORK_3OUT_LEFT")
    private String fork3outLeft;

    /**
     * 三岔路口向中
     */
    @SerializedKey("FORK_3OUT_MIDDLE")
    private String fork3outMiddle;

    /**
     * 三岔路口向右
     */
    @SerializedKey("FORK_3OUT_RIGHT")
    private String fork3outRight;

    /**
     * 三岔路口左方向
     *
     * @return 三岔路口左方向短句
     */
    public String getFork3outLeft() {
        return fork3outLeft;
    }

    /**
     * 三岔路口中方向
     *
     * @return 三岔路口中方向短句
     */
    public String getFork3outMiddle() {
        return fork3outMiddle;
    }

    /**
     * 三岔路口右方向
     *
     * @return 三岔路口右方向短句
     */
    public String getFork3outRight() {
        return fork3outRight;
    }

    /**
     * Returns request.getFork3outPhrase() as is, without reading fork3outLeft, fork3outMiddle or
     * fork3outRight. The request must be non-null, because it is dereferenced without a check.
     */
    @Override
    public String getPhrase(VoiceRequest request) {
        return request.getFork3outPhrase();
    }

    public void setFork3outLeft(String fork3outLeft) {
        this.fork3outLeft = fork3outLeft;
    }

    public void setFork3outMiddle(String fork3outMiddle) {
        this.fork3outMiddle = fork3outMiddle;
    }

    public void setFork3outRight(String fork3outRight) {
        this.fork3outRight = fork3outRight;
    }
}
