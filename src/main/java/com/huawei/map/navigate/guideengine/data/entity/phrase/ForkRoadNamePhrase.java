/*
 * Builds the spoken text for a fork announcement that names an exit number and a road. parsePhrase
 * first runs PhraseParser on the request's fork road-name template, passing this object, which
 * holds the KEEP_LEFT, KEEP_MIDDLE and KEEP_RIGHT strings. It then fills the ${EXIT_NO} and
 * ${ROAD_NAME} placeholders from the request.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.PhraseParser;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import serialization.SerializedKey;

/**
 * 带有道路名的分歧播报
 */
public class ForkRoadNamePhrase extends Phrase {
    /**
     * 靠左
     */
    @SerializedKey("KEEP_LEFT")
    private String keepLeft;

    /**
     * 靠中
     */
    @SerializedKey("KEEP_MIDDLE")
    private String keepMiddle;

    /**
     * 靠右
     */
    @SerializedKey("KEEP_RIGHT")
    private String keepRight;

    /**
     * 靠左方向
     *
     * @return 靠左方向短句
     */
    public String getKeepLeft() {
        return keepLeft;
    }

    /**
     * 靠中方向
     *
     * @return 靠中方向短句
     */
    public String getKeepMiddle() {
        return keepMiddle;
    }

    /**
     * 靠右方向
     *
     * @return 靠右方向短句
     */
    public String getKeepRight() {
        return keepRight;
    }

    @Override
    public String parsePhrase(VoiceRequest request, LocaleTemplate localeTemplate) {
        String roadName = request.getRoadName();
        String exitNo = request.getExitNo();
        // The parse must run before the replacements, so that placeholders surviving in its output
        // can then be filled.
        String temp = PhraseParser.parse(request.getFork3outRoadNamePhrase(), this);
        // Each placeholder is replaced only when the request value is non-empty; otherwise it
        // stays in the text literally. For example, with exitNo "12" and an empty roadName, "exit
        // ${EXIT_NO} onto ${ROAD_NAME}" becomes "exit 12 onto ${ROAD_NAME}". String.replace
        // changes every occurrence, not only the first.
        if (StringUtils.isNotEmpty(exitNo)) {
            temp = temp.replace("${EXIT_NO}", exitNo);
        }
        if (StringUtils.isNotEmpty(roadName)) {
            temp = temp.replace("${ROAD_NAME}", roadName);
        }
        return temp;
    }

    public void setKeepLeft(String keepLeft) {
        this.keepLeft = keepLeft;
    }

    public void setKeepMiddle(String keepMiddle) {
        this.keepMiddle = keepMiddle;
    }

    public void setKeepRight(String keepRight) {
        this.keepRight = keepRight;
    }
}
