/*
 * Holds sentence templates for keep-direction announcements: plain left, middle and right, plus
 * left and right variants for uphill, downhill, not uphill and not downhill, each bound to a
 * KEEP_* key. The getters and setters only store and return these strings. getPhrase returns the
 * request's keep phrase rather than selecting among them, so choosing a slope variant happens
 * outside this class. ForkRoadNamePhrase uses the same KEEP_LEFT, KEEP_MIDDLE and KEEP_RIGHT keys,
 * but each class keeps its own separate fields.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import serialization.SerializedKey;

/**
 * 保持方向的短句
 */

public class KeepPhrase extends Phrase {
    /**
     * 保持左
     */
    @SerializedKey("KEEP_LEFT")
    private String keepLeft;

    /**
     * 保持中
     */
    @SerializedKey("KEEP_MIDDLE")
    private String keepMiddle;

    /**
     * 保持右
     */
    @SerializedKey("KEEP_RIGHT")
    private String keepRight;

    /**
     * 保持左上坡
     */
    @SerializedKey("KEEP_LEFT_UPHILL")
    private String keepLeftUphill;

    /**
     * 保持左下坡
     */
    @SerializedKey("KEEP_LEFT_DOWNHILL")
    private String keepLeftDownhill;

    /**
     * 保持左非上坡
     */
    @SerializedKey("KEEP_LEFT_NOT_UPHILL")
    private String keepLeftNotUphill;

    /**
     * 保持左非下坡
     */
    @SerializedKey("KEEP_LEFT_NOT_DOWNHILL")
    private String keepLeftNotDownhill;

    /**
     * 保持右上坡
     */
    @SerializedKey("KEEP_RIGHT_UPHILL")
    private String keepRightUphill;

    /**
     * 保持右下坡
     */
    @SerializedKey("KEEP_RIGHT_DOWNHILL")
    private String keepRightDownhill;

    /**
     * 保持右非上坡
     */
    @SerializedKey("KEEP_RIGHT_NOT_UPHILL")
    private String keepRightNotUphill;

    /**
     * 保持右非下坡
     */
    @SerializedKey("KEEP_RIGHT_NOT_DOWNHILL")
    private String keepRightNotDownhill;

    /**
     * 保持左方向
     *
     * @return 保持左方向短句
     */
    public String getKeepLeft() {
        // Returns the stored template, which is null until KEEP_LEFT is filled or setKeepLeft is
        // called. There is no fallback to a slope variant or to the middle template.
        return keepLeft;
    }

    /**
     * 保持左下坡
     *
     * @return 保持左下坡短句
     */
    public String getKeepLeftDownhill() {
        // Slope variants exist only for left and right. Middle has just the plain KEEP_MIDDLE
        // template, so no getter combines middle with a slope.
        return keepLeftDownhill;
    }

    /**
     * 保持左非下坡
     *
     * @return 保持左非下坡短句
     */
    public String getKeepLeftNotDownhill() {
        return keepLeftNotDownhill;
    }

    /**
     * 保持左非上坡
     *
     * @return 保持左非上坡短句
     */
    public String getKeepLeftNotUphill() {
        // Not uphill and downhill are separate entries, and so are not downhill and uphill. A null
        // in one is never filled from its apparent opposite.
        return keepLeftNotUphill;
    }

    /**
     * 保持左上坡
     *
     * @return 保持左上坡短句
     */
    public String getKeepLeftUphill() {
        return keepLeftUphill;
    }

    /**
     * 保持中方向
     *
     * @return 保持中方向短句
     */
    public String getKeepMiddle() {
        return keepMiddle;
    }

    /**
     * 保持右方向
     *
     * @return 保持右方向短句
     */
    public String getKeepRight() {
        return keepRight;
    }

    /**
     * 保持右下坡
     *
     * @return 保持右下坡短句
     */
    public String getKeepRightDownhill() {
        return keepRightDownhill;
    }

    /**
     * 保持右非下坡
     *
     * @return 保持右非下坡短句
     */
    public String getKeepRightNotDownhill() {
        return keepRightNotDownhill;
    }

    /**
     * 保持右非上坡
     *
     * @return 保持右非上坡短句
     */
    public String getKeepRightNotUphill() {
        return keepRightNotUphill;
    }

    /**
     * 保持右上坡
     *
     * @return 保持右上坡短句
     */
    public String getKeepRightUphill() {
        return keepRightUphill;
    }

    /**
     * Returns request.getKeepPhrase() unchanged; none of this object's eleven fields are consulted
     * here. A null request throws.
     */
    @Override
    public String getPhrase(VoiceRequest request) {
        return request.getKeepPhrase();
    }

    /**
     * The setters overwrite their field with no check. Each slope variant is its own field, so
     * setting KEEP_LEFT_UPHILL leaves KEEP_LEFT and every other variant as they were.
     */
    public void setKeepLeft(String keepLeft) {
        this.keepLeft = keepLeft;
    }

    public void setKeepLeftDownhill(String keepLeftDownhill) {
        this.keepLeftDownhill = keepLeftDownhill;
    }

    public void setKeepLeftNotDownhill(String keepLeftNotDownhill) {
        this.keepLeftNotDownhill = keepLeftNotDownhill;
    }

    public void setKeepLeftNotUphill(String keepLeftNotUphill) {
        this.keepLeftNotUphill = keepLeftNotUphill;
    }

    public void setKeepLeftUphill(String keepLeftUphill) {
        this.keepLeftUphill = keepLeftUphill;
    }

    public void setKeepMiddle(String keepMiddle) {
        this.keepMiddle = keepMiddle;
    }

    public void setKeepRight(String keepRight) {
        this.keepRight = keepRight;
    }

    public void setKeepRightDownhill(String keepRightDownhill) {
        this.keepRightDownhill = keepRightDownhill;
    }

    public void setKeepRightNotDownhill(String keepRightNotDownhill) {
        this.keepRightNotDownhill = keepRightNotDownhill;
    }

    public void setKeepRightNotUphill(String keepRightNotUphill) {
        this.keepRightNotUphill = keepRightNotUphill;
    }

    /**
     * Like the other setters, this one accepts null, after which getKeepRightUphill returns null.
     */
    public void setKeepRightUphill(String keepRightUphill) {
        this.keepRightUphill = keepRightUphill;
    }
}
