/*
 * Holds sentence templates for a fork with many branches: plain left, middle and right, leftmost
 * and rightmost, and numbered left and right variants 1 to 5, each bound to a FORK_NOUT_* key.
 * Unlike the two- and three-way fork classes, it overrides getPhraseReq instead of getPhrase,
 * returning the request's PhraseReq for this fork type. The getters and setters only store and
 * return strings, so mapping a branch position to one of these fields is done outside this class.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.request.PhraseReq;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import serialization.SerializedKey;

/**
 * 多岔路口播报
 */
public class ForkNoutPhrase extends Phrase {
    /**
     * 多岔路口向左
     */
    @SerializedKey("FORK_NOUT_LEFT")
    private String forkNoutLeft;

    /**
     * 多岔路口向中
     */
    @SerializedKey("FORK_NOUT_MIDDLE")
    private String forkNoutMiddle;

    /**
     * 多岔路口向右
     */
    @SerializedKey("FORK_NOUT_RIGHT")
    private String forkNoutRight;

    /**
     * FORK_NOUT_LEFTMOST and FORK_NOUT_RIGHTMOST are separate from the numbered variants below.
     * Nothing here falls back from one to another when a key is absent, so each stays null until
     * set.
     */
    @SerializedKey("FORK_NOUT_LEFTMOST")
    private String forkNoutLeftmost;

    @SerializedKey("FORK_NOUT_RIGHTMOST")
    private String forkNoutRightmost;

    /**
     * The numbered variants run from 1 to 5 on each side, giving ten fields. An index above 5 has
     * no field in this class.
     */
    @SerializedKey("FORK_NOUT_LEFT_1")
    private String forkNoutLeft1;

    @SerializedKey("FORK_NOUT_RIGHT_1")
    private String forkNoutRight1;

    @SerializedKey("FORK_NOUT_LEFT_2")
    private String forkNoutLeft2;

    @SerializedKey("FORK_NOUT_RIGHT_2")
    private String forkNoutRight2;

    @SerializedKey("FORK_NOUT_LEFT_3")
    private String forkNoutLeft3;

    @SerializedKey("FORK_NOUT_RIGHT_3")
    private String forkNoutRight3;

    @SerializedKey("FORK_NOUT_LEFT_4")
    private String forkNoutLeft4;

    @SerializedKey("FORK_NOUT_RIGHT_4")
    private String forkNoutRight4;

    @SerializedKey("FORK_NOUT_LEFT_5")
    private String forkNoutLeft5;

    @SerializedKey("FORK_NOUT_RIGHT_5")
    private String forkNoutRight5;

    /**
     * 多岔路口左方向
     *
     * @return 多岔路口左方向短句
     */
    public String getForkNoutLeft() {
        return forkNoutLeft;
    }

    /**
     * Each numbered getter returns its stored string directly. The result is null if that key was
     * never filled.
     */
    public String getForkNoutLeft1() {
        return forkNoutLeft1;
    }

    public String getForkNoutLeft2() {
        return forkNoutLeft2;
    }

    public String getForkNoutLeft3() {
        return forkNoutLeft3;
    }

    public String getForkNoutLeft4() {
        return forkNoutLeft4;
    }

    public String getForkNoutLeft5() {
        return forkNoutLeft5;
    }

    /**
     * The extreme-position getters mirror getForkNoutRightmost below, and both are independent of
     * getForkNoutLeft and getForkNoutRight.
     */
    public String getForkNoutLeftmost() {
        return forkNoutLeftmost;
    }

    /**
     * 多岔路口中方向
     *
     * @return 多岔路口中方向短句
     */
    public String getForkNoutMiddle() {
        return forkNoutMiddle;
    }

    /**
     * 多岔路口右方向
     *
     * @return 多岔路口右方向短句
     */
    public String getForkNoutRight() {
        return forkNoutRight;
    }

    public String getForkNoutRight1() {
        return forkNoutRight1;
    }

    public String getForkNoutRight2() {
        return forkNoutRight2;
    }

    public String getForkNoutRight3() {
        return forkNoutRight3;
    }

    public String getForkNoutRight4() {
        return forkNoutRight4;
    }

    public String getForkNoutRight5() {
        return forkNoutRight5;
    }

    public String getForkNoutRightmost() {
        return forkNoutRightmost;
    }

    /**
     * Returns the request's getForkNout() object as a PhraseReq rather than a finished string, so
     * any further resolution is up to the caller of getPhraseReq. The request must be non-null.
     */
    @Override
    public PhraseReq getPhraseReq(VoiceRequest request) {
        return request.getForkNout();
    }

    public void setForkNoutLeft(String forkNoutLeft) {
        this.forkNoutLeft = forkNoutLeft;
    }

    /**
     * Every setter here assigns the argument as given, with no validation or trimming. Passing
     * null clears that template.
     */
    public void setForkNoutLeft1(String forkNoutLeft1) {
        this.forkNoutLeft1 = forkNoutLeft1;
    }

    public void setForkNoutLeft2(String forkNoutLeft2) {
        this.forkNoutLeft2 = forkNoutLeft2;
    }

    public void setForkNoutLeft3(String forkNoutLeft3) {
        this.forkNoutLeft3 = forkNoutLeft3;
    }

    public void setForkNoutLeft4(String forkNoutLeft4) {
        this.forkNoutLeft4 = forkNoutLeft4;
    }

    public void setForkNoutLeft5(String forkNoutLeft5) {
        this.forkNoutLeft5 = forkNoutLeft5;
    }

    public void setForkNoutLeftmost(String forkNoutLeftmost) {
        this.forkNoutLeftmost = forkNoutLeftmost;
    }

    public void setForkNoutMiddle(String forkNoutMiddle) {
        this.forkNoutMiddle = forkNoutMiddle;
    }

    public void setForkNoutRight(String forkNoutRight) {
        this.forkNoutRight = forkNoutRight;
    }

    public void setForkNoutRight1(String forkNoutRight1) {
        this.forkNoutRight1 = forkNoutRight1;
    }

    public void setForkNoutRight2(String forkNoutRight2) {
        this.forkNoutRight2 = forkNoutRight2;
    }

    public void setForkNoutRight3(String forkNoutRight3) {
        this.forkNoutRight3 = forkNoutRight3;
    }

    public void setForkNoutRight4(String forkNoutRight4) {
        this.forkNoutRight4 = forkNoutRight4;
    }

    public void setForkNoutRight5(String forkNoutRight5) {
        this.forkNoutRight5 = forkNoutRight5;
    }

    /**
     * Adding a further variant needs its own field with a FORK_NOUT_* key plus a getter and setter
     * like these. None of the existing members derive a value from an index.
     */
    public void setForkNoutRightmost(String forkNoutRightmost) {
        this.forkNoutRightmost = forkNoutRightmost;
    }
}
