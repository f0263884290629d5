/*
 * Builds the spoken text for a ramp-exit manoeuvre from a VoiceRequest along one of two paths.
 * When the request carries a distance phrase, that phrase key is resolved against this instance to
 * an Amount. The request's numeric value is then formatted for the request's language and inserted
 * into the Amount's wording. Without a distance phrase, the plain ramp-out phrase key is resolved
 * to text and the exit number is substituted into it. Both paths pass this instance to
 * PhraseResolver, so the values in the annotated fields at call time are what the keys can resolve
 * to.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.LogHelper;
import com.huawei.hms.navi.navisdk.PhraseResolver;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.PhraseReq;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import java.text.NumberFormat;

import annotation.PhraseKey;

/**
 * RampOut话术生成
 */
public class RampOutPhrase extends Phrase {
    /**
     * Only the Amount-typed fields can serve the distance path, because that path discards any
     * resolved value that is not an Amount; the String fields fit the plain text path.
     */
    @PhraseKey("LEFT_RAMP_OUT_LEFT_NEXT")
    private String leftRampOutLeftNext;
    @PhraseKey("LEFT_RAMP_OUT_LEFT_NEXT_DISTANCE")
    private Amount leftRampOutLeftNextDistance;
    @PhraseKey("LEFT_RAMP_OUT_RIGHT_NEXT")
    private String leftRampOutRightNext;
    @PhraseKey("LEFT_RAMP_OUT_RIGHT_NEXT_DISTANCE")
    private Amount leftRampOutRightNextDistance;
    @PhraseKey("RAMP_OUT_LEFT")
    private String rampOutLeft;
    @PhraseKey("RAMP_OUT_LEFT_NTH")
    private String rampOutLeftNth;
    @PhraseKey("RAMP_OUT_NEXT_EXIT")
    private String rampOutNextExit;
    @PhraseKey("RAMP_OUT_RIGHT")
    private String rampOutRight;
    @PhraseKey("RAMP_OUT_RIGHT_NTH")
    private String rampOutRightNth;
    @PhraseKey("RIGHT_RAMP_OUT_LEFT_NEXT")
    private String rightRampOutLeftNext;
    @PhraseKey("RIGHT_RAMP_OUT_LEFT_NEXT_DISTANCE")
    private Amount rightRampOutLeftNextDistance;
    @PhraseKey("RIGHT_RAMP_OUT_RIGHT_NEXT")
    private String rightRampOutRightNext;
    @PhraseKey("RIGHT_RAMP_OUT_RIGHT_NEXT_DISTANCE")
    private Amount rightRampOutRightNextDistance;

    /**
     * Placeholder replaced by the request's exit number in the plain path; it is left in the
     * output when the exit number is empty.
     */
    private static final String EXIT_NO = "${EXIT_NO}";

    @Override
    public String parsePhrase(VoiceRequest voiceRequest, LocaleTemplate localeTemplate) {
        // Stays empty unless the resolved key yields an Amount, so in that case the distance path
        // returns an empty string.
        String phraseBu = "";
        Amount rampOutAmount;
        String exitNo = voiceRequest.getExitNo();
        // 距离话术
        PhraseReq distPhrase = voiceRequest.getRampOutDisPhrase();
        // Grouping and decimal marks follow the request language's locale, e.g. 1500 becomes
        // "1,500" under an English locale and "1.500" under a German one.
        NumberFormat format =
                NumberFormat.getNumberInstance(LanguageEnum.getByLanguage(voiceRequest.getLanguage()).getLocale());
        // A present distance phrase selects the distance path; a null one falls through to the
        // plain phrase path.
        if (null != distPhrase) {
            String phraseStr = distPhrase.getPhrase();
            // A missing phrase key is logged as an error and a missing value as a warning, but
            // both give an empty result.
            if (StringUtils.isEmpty(phraseStr)) {
                LogHelper.Holder.INSTANCE.e(getClass(), "DistancePhrase not found !");
                return "";
            }
            String value = distPhrase.getFormatValue();
            if (StringUtils.isEmpty(value)) {
                LogHelper.Holder.INSTANCE.w(getClass(), "formatValue is empty!");
                return "";
            }
            // instanceof is false for null, so an unresolved key also leaves rampOutAmount null.
            Object sectionVal = PhraseResolver.resolve(phraseStr, this);
            if (sectionVal instanceof Amount) {
                rampOutAmount = (Amount) sectionVal;
            } else {
                rampOutAmount = null;
            }
            // Double.parseDouble throws NumberFormatException on a non-numeric value, and nothing
            // here catches it; e.g. "800.5" formats as "800.5" under an English locale.
            String directialDistStr = format.format(Double.parseDouble(value));
            if (rampOutAmount != null) {
                rampOutAmount.setTemplateName(LanguageEnum.getFileNameByLanguage(voiceRequest.getLanguage()));
                phraseBu = rampOutAmount.getAmountContent(directialDistStr);
            }
            // Any "%d" still in the Amount text gets the same formatted number, e.g. "In %d
            // metres" with value 1500 becomes "In 1,500 metres".
            return phraseBu.replace("%d", directialDistStr);
        } else {
            // Plain path: the distance phrase is null, so only the exit number placeholder is
            // filled.
            String phrase = voiceRequest.getRampOutPhrase();
            String result = PhraseResolver.resolveText(phrase, this);
            return StringUtils.isNotEmpty(exitNo) ? result.replace(EXIT_NO, exitNo) : result;
        }
    }

    /**
     * Plain accessors for the phrase-key fields; none of them checks or copies its value.
     */
    public String getLeftRampOutLeftNext() {
        return leftRampOutLeftNext;
    }

    public Amount getLeftRampOutLeftNextDistance() {
        return leftRampOutLeftNextDistance;
    }

    public String getLeftRampOutRightNext() {
        return leftRampOutRightNext;
    }

    public Amount getLeftRampOutRightNextDistance() {
        return leftRampOutRightNextDistance;
    }

    public String getRampOutLeft() {
        return rampOutLeft;
    }

    public String getRampOutLeftNth() {
        return rampOutLeftNth;
    }

    public String getRampOutNextExit() {
        return rampOutNextExit;
    }

    public String getRampOutRight() {
        return rampOutRight;
    }

    public String getRampOutRightNth() {
        return rampOutRightNth;
    }

    public String getRightRampOutLeftNext() {
        return rightRampOutLeftNext;
    }

    public Amount getRightRampOutLeftNextDistance() {
        return rightRampOutLeftNextDistance;
    }

    public String getRightRampOutRightNext() {
        return rightRampOutRightNext;
    }

    public Amount getRightRampOutRightNextDistance() {
        return rightRampOutRightNextDistance;
    }

    /**
     * Plain mutators; a null stored here is passed on as-is to whatever PhraseResolver resolves
     * from this instance.
     */
    public void setLeftRampOutLeftNext(String leftRampOutLeftNext) {
        this.leftRampOutLeftNext = leftRampOutLeftNext;
    }

    public void setLeftRampOutLeftNextDistance(Amount leftRampOutLeftNextDistance) {
        this.leftRampOutLeftNextDistance = leftRampOutLeftNextDistance;
    }

    public void setLeftRampOutRightNext(String leftRampOutRightNext) {
        this.leftRampOutRightNext = leftRampOutRightNext;
    }

    public void setLeftRampOutRightNextDistance(Amount leftRampOutRightNextDistance) {
        this.leftRampOutRightNextDistance = leftRampOutRightNextDistance;
    }

    public void setRampOutLeft(String rampOutLeft) {
        this.rampOutLeft = rampOutLeft;
    }

    public void setRampOutLeftNth(String rampOutLeftNth) {
        this.rampOutLeftNth = rampOutLeftNth;
    }

    public void setRampOutNextExit(String rampOutNextExit) {
        this.rampOutNextExit = rampOutNextExit;
    }

    public void setRampOutRight(String rampOutRight) {
        this.rampOutRight = rampOutRight;
    }

    public void setRampOutRightNth(String rampOutRightNth) {
        this.rampOutRightNth = rampOutRightNth;
    }

    public void setRightRampOutLeftNext(String rightRampOutLeftNext) {
        this.rightRampOutLeftNext = rightRampOutLeftNext;
    }

    public void setRightRampOutLeftNextDistance(Amount rightRampOutLeftNextDistance) {
        this.rightRampOutLeftNextDistance = rightRampOutLeftNextDistance;
    }

    public void setRightRampOutRightNext(String rightRampOutRightNext) {
        this.rightRampOutRightNext = rightRampOutRightNext;
    }

    public void setRightRampOutRightNextDistance(Amount rightRampOutRightNextDistance) {
        this.rightRampOutRightNextDistance = rightRampOutRightNextDistance;
    }
}
