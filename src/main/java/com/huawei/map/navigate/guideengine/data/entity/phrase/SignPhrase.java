/*
 * Holds a single follow-sign template whose parsePhrase fills in ${PLACE_NAME}. It does so only
 * when the request's sign phrase is "FOLLOW_SIGN" and both the template and the place name are
 * non-empty; in every other case it returns "".
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import json.SerializedKey;

/**
 * 路牌播报语音指令模板
 */
public class SignPhrase extends Phrase {
    /**
     * 跟随路牌指示，模板中的${PLACE_NAME}替换为地名
     */
    @SerializedKey("FOLLOW_SIGN")
    private String followSign = "";

    public String getFollowSign() {
        return followSign;
    }

    @Override
    public String parsePhrase(VoiceRequest voiceRequest, LocaleTemplate localeTemplate) {
        // Putting the constant first avoids a NullPointerException when getSignPhrase returns
        // null.
        if ("FOLLOW_SIGN".equals(voiceRequest.getSignPhrase())) {
            String placeName = voiceRequest.getPlaceName();
            if (StringUtils.isNotEmpty(followSign) && StringUtils.isNotEmpty(placeName)) {
                return followSign.replace("${PLACE_NAME}", placeName);
            }
        }
        return "";
    }

    public void setFollowSign(String followSign) {
        this.followSign = followSign;
    }
}
