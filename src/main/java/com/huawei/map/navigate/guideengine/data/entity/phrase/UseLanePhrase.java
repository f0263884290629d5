/*
 * Holds localized lane-guidance template strings, one per field and each tagged with a @PhraseKey
 * name, and builds the final spoken text for a lane request. getParsedPhrase hands the request's
 * phrase and this object to PhraseFormatter. If the request also carries a format value, it then
 * fills each ${NTH_PHRASE} placeholder from the locale template's nth-phrase map. A null request
 * or an empty formatted result gives "". getPhraseReq picks the use-lane entry out of a
 * VoiceRequest.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.LogHelper;
import com.huawei.hms.navi.navisdk.PhraseFormatter;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.PhraseReq;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import java.util.HashMap;
import java.util.regex.PatternSyntaxException;

import serialization.PhraseKey;

/**
 * Overrides both getParsedPhrase and getPhraseReq from Phrase; its other state is the String
 * fields below, which stay null until assigned, since nothing in this class supplies defaults.
 */
public class UseLanePhrase extends Phrase {

    @PhraseKey(value = "USE_ANY_LANE")
    private String useAnyLane;

    @PhraseKey(value = "USE_LEFT_LANE")
    private String useLeftLane;

    @PhraseKey(value = "USE_RIGHT_LANE")
    private String useRightLane;

    /**
     * The numbered LEFT and RIGHT variants stop at 4, while the NUM_LANE groups further down run
     * from 1 to 10.
     */
    @PhraseKey(value = "USE_LEFT_1_LANE")
    private String useLeft1Lane;

    @PhraseKey(value = "USE_LEFT_2_LANE")
    private String useLeft2Lane;

    @PhraseKey(value = "USE_LEFT_3_LANE")
    private String useLeft3Lane;

    @PhraseKey(value = "USE_LEFT_4_LANE")
    private String useLeft4Lane;

    @PhraseKey(value = "USE_RIGHT_1_LANE")
    private String useRight1Lane;

    @PhraseKey(value = "USE_RIGHT_2_LANE")
    private String useRight2Lane;

    @PhraseKey(value = "USE_RIGHT_3_LANE")
    private String useRight3Lane;

    @PhraseKey(value = "USE_RIGHT_4_LANE")
    private String useRight4Lane;

    /**
     * The LEFT, MIDDLE and RIGHT NUM_LANE groups hold ten fields each, suffixed 1 through 10, so
     * adding an eleventh means a new field, annotation and accessor pair.
     */
    @PhraseKey(value = "USE_LEFT_NUM_LANE_1")
    private String useLeftNumLane1;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_2")
    private String useLeftNumLane2;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_3")
    private String useLeftNumLane3;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_4")
    private String useLeftNumLane4;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_5")
    private String useLeftNumLane5;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_6")
    private String useLeftNumLane6;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_7")
    private String useLeftNumLane7;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_8")
    private String useLeftNumLane8;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_9")
    private String useLeftNumLane9;
    @PhraseKey(value = "USE_LEFT_NUM_LANE_10")
    private String useLeftNumLane10;

    /**
     * Same 1 to 10 layout as the LEFT group, keyed USE_MIDDLE_NUM_LANE_n.
     */
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_1")
    private String useMiddleNumLane1;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_2")
    private String useMiddleNumLane2;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_3")
    private String useMiddleNumLane3;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_4")
    private String useMiddleNumLane4;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_5")
    private String useMiddleNumLane5;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_6")
    private String useMiddleNumLane6;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_7")
    private String useMiddleNumLane7;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_8")
    private String useMiddleNumLane8;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_9")
    private String useMiddleNumLane9;
    @PhraseKey(value = "USE_MIDDLE_NUM_LANE_10")
    private String useMiddleNumLane10;


    /**
     * Same 1 to 10 layout again, keyed USE_RIGHT_NUM_LANE_n.
     */
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_1")
    private String useRightNumLane1;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_2")
    private String useRightNumLane2;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_3")
    private String useRightNumLane3;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_4")
    private String useRightNumLane4;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_5")
    private String useRightNumLane5;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_6")
    private String useRightNumLane6;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_7")
    private String useRightNumLane7;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_8")
    private String useRightNumLane8;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_9")
    private String useRightNumLane9;
    @PhraseKey(value = "USE_RIGHT_NUM_LANE_10")
    private String useRightNumLane10;

    /**
     * Every getter and setter from here on reads or writes exactly one field with no checks, so
     * null and empty strings are stored and returned as given.
     */
    public String getUseAnyLane() {
        return useAnyLane;
    }

    public void setUseAnyLane(String useAnyLane) {
        this.useAnyLane = useAnyLane;
    }

    public String getUseLeftLane() {
        return useLeftLane;
    }

    public void setUseLeftLane(String useLeftLane) {
        this.useLeftLane = useLeftLane;
    }

    public String getUseRightLane() {
        return useRightLane;
    }

    public void setUseRightLane(String useRightLane) {
        this.useRightLane = useRightLane;
    }

    public String getUseLeft1Lane() {
        return useLeft1Lane;
    }

    public void setUseLeft1Lane(String useLeft1Lane) {
        this.useLeft1Lane = useLeft1Lane;
    }

    public String getUseLeft2Lane() {
        return useLeft2Lane;
    }

    public void setUseLeft2Lane(String useLeft2Lane) {
        this.useLeft2Lane = useLeft2Lane;
    }

    public String getUseLeft3Lane() {
        return useLeft3Lane;
    }

    public void setUseLeft3Lane(String useLeft3Lane) {
        this.useLeft3Lane = useLeft3Lane;
    }

    public String getUseLeft4Lane() {
        return useLeft4Lane;
    }

    public void setUseLeft4Lane(String useLeft4Lane) {
        this.useLeft4Lane = useLeft4Lane;
    }

    public String getUseRight1Lane() {
        return useRight1Lane;
    }

    public void setUseRight1Lane(String useRight1Lane) {
        this.useRight1Lane = useRight1Lane;
    }

    public String getUseRight2Lane() {
        return useRight2Lane;
    }

    public void setUseRight2Lane(String useRight2Lane) {
        this.useRight2Lane = useRight2Lane;
    }

    public String getUseRight3Lane() {
        return useRight3Lane;
    }

    public void setUseRight3Lane(String useRight3Lane) {
        this.useRight3Lane = useRight3Lane;
    }

    public String getUseRight4Lane() {
        return useRight4Lane;
    }

    public void setUseRight4Lane(String useRight4Lane) {
        this.useRight4Lane = useRight4Lane;
    }

    /**
     * The NUM_LANE accessors follow the field suffix exactly, so getUseLeftNumLane3 returns the
     * USE_LEFT_NUM_LANE_3 template.
     */
    public String getUseLeftNumLane1() {
        return useLeftNumLane1;
    }

    public void setUseLeftNumLane1(String useLeftNumLane1) {
        this.useLeftNumLane1 = useLeftNumLane1;
    }

    public String getUseLeftNumLane2() {
        return useLeftNumLane2;
    }

    public void setUseLeftNumLane2(String useLeftNumLane2) {
        this.useLeftNumLane2 = useLeftNumLane2;
    }

    public String getUseLeftNumLane3() {
        return useLeftNumLane3;
    }

    public void setUseLeftNumLane3(String useLeftNumLane3) {
        this.useLeftNumLane3 = useLeftNumLane3;
    }

    public String getUseLeftNumLane4() {
        return useLeftNumLane4;
    }

    public void setUseLeftNumLane4(String useLeftNumLane4) {
        this.useLeftNumLane4 = useLeftNumLane4;
    }

    public String getUseLeftNumLane5() {
        return useLeftNumLane5;
    }

    public void setUseLeftNumLane5(String useLeftNumLane5) {
        this.useLeftNumLane5 = useLeftNumLane5;
    }

    public String getUseLeftNumLane6() {
        return useLeftNumLane6;
    }

    public void setUseLeftNumLane6(String useLeftNumLane6) {
        this.useLeftNumLane6 = useLeftNumLane6;
    }

    public String getUseLeftNumLane7() {
        return useLeftNumLane7;
    }

    public void setUseLeftNumLane7(String useLeftNumLane7) {
        this.useLeftNumLane7 = useLeftNumLane7;
    }

    public String getUseLeftNumLane8() {
        return useLeftNumLane8;
    }

    public void setUseLeftNumLane8(String useLeftNumLane8) {
        this.useLeftNumLane8 = useLeftNumLane8;
    }

    public String getUseLeftNumLane9() {
        return useLeftNumLane9;
    }

    public void setUseLeftNumLane9(String useLeftNumLane9) {
        this.useLeftNumLane9 = useLeftNumLane9;
    }

    public String getUseLeftNumLane10() {
        return useLeftNumLane10;
    }

    public void setUseLeftNumLane10(String useLeftNumLane10) {
        this.useLeftNumLane10 = useLeftNumLane10;
    }

    public String getUseMiddleNumLane1() {
        return useMiddleNumLane1;
    }

    public void setUseMiddleNumLane1(String useMiddleNumLane1) {
        this.useMiddleNumLane1 = useMiddleNumLane1;
    }

    public String getUseMiddleNumLane2() {
        return useMiddleNumLane2;
    }

    public void setUseMiddleNumLane2(String useMiddleNumLane2) {
        this.useMiddleNumLane2 = useMiddleNumLane2;
    }

    public String getUseMiddleNumLane3() {
        return useMiddleNumLane3;
    }

    public void setUseMiddleNumLane3(String useMiddleNumLane3) {
        this.useMiddleNumLane3 = useMiddleNumLane3;
    }

    public String getUseMiddleNumLane4() {
        return useMiddleNumLane4;
    }

    public void setUseMiddleNumLane4(String useMiddleNumLane4) {
        this.useMiddleNumLane4 = useMiddleNumLane4;
    }

    public String getUseMiddleNumLane5() {
        return useMiddleNumLane5;
    }

    public void setUseMiddleNumLane5(String useMiddleNumLane5) {
        this.useMiddleNumLane5 = useMiddleNumLane5;
    }

    public String getUseMiddleNumLane6() {
        return useMiddleNumLane6;
    }

    public void setUseMiddleNumLane6(String useMiddleNumLane6) {
        this.useMiddleNumLane6 = useMiddleNumLane6;
    }

    public String getUseMiddleNumLane7() {
        return useMiddleNumLane7;
    }

    public void setUseMiddleNumLane7(String useMiddleNumLane7) {
        this.useMiddleNumLane7 = useMiddleNumLane7;
    }

    public String getUseMiddleNumLane8() {
        return useMiddleNumLane8;
    }

    public void setUseMiddleNumLane8(String useMiddleNumLane8) {
        this.useMiddleNumLane8 = useMiddleNumLane8;
    }

    public String getUseMiddleNumLane9() {
        return useMiddleNumLane9;
    }

    public void setUseMiddleNumLane9(String useMiddleNumLane9) {
        this.useMiddleNumLane9 = useMiddleNumLane9;
    }

    public String getUseMiddleNumLane10() {
        return useMiddleNumLane10;
    }

    public void setUseMiddleNumLane10(String useMiddleNumLane10) {
        this.useMiddleNumLane10 = useMiddleNumLane10;
    }

    public String getUseRightNumLane1() {
        return useRightNumLane1;
    }

    public void setUseRightNumLane1(String useRightNumLane1) {
        this.useRightNumLane1 = useRightNumLane1;
    }

    public String getUseRightNumLane2() {
        return useRightNumLane2;
    }

    public void setUseRightNumLane2(String useRightNumLane2) {
        this.useRightNumLane2 = useRightNumLane2;
    }

    public String getUseRightNumLane3() {
        return useRightNumLane3;
    }

    public void setUseRightNumLane3(String useRightNumLane3) {
        this.useRightNumLane3 = useRightNumLane3;
    }

    public String getUseRightNumLane4() {
        return useRightNumLane4;
    }

    public void setUseRightNumLane4(String useRightNumLane4) {
        this.useRightNumLane4 = useRightNumLane4;
    }

    public String getUseRightNumLane5() {
        return useRightNumLane5;
    }

    public void setUseRightNumLane5(String useRightNumLane5) {
        this.useRightNumLane5 = useRightNumLane5;
    }

    public String getUseRightNumLane6() {
        return useRightNumLane6;
    }

    public void setUseRightNumLane6(String useRightNumLane6) {
        this.useRightNumLane6 = useRightNumLane6;
    }

    public String getUseRightNumLane7() {
        return useRightNumLane7;
    }

    public void setUseRightNumLane7(String useRightNumLane7) {
        this.useRightNumLane7 = useRightNumLane7;
    }

    public String getUseRightNumLane8() {
        return useRightNumLane8;
    }

    public void setUseRightNumLane8(String useRightNumLane8) {
        this.useRightNumLane8 = useRightNumLane8;
    }

    public String getUseRightNumLane9() {
        return useRightNumLane9;
    }

    public void setUseRightNumLane9(String useRightNumLane9) {
        this.useRightNumLane9 = useRightNumLane9;
    }

    public String getUseRightNumLane10() {
        return useRightNumLane10;
    }

    public void setUseRightNumLane10(String useRightNumLane10) {
        this.useRightNumLane10 = useRightNumLane10;
    }

    /**
     * Returns "" for a null request or an empty formatted phrase; otherwise returns the formatted
     * phrase with its ${NTH_PHRASE} placeholders filled in order from the format value.
     */
    @Override
    public String getParsedPhrase(LocaleTemplate localeTemplate, PhraseReq phraseReq) {
        // The guard comes before any dereference of phraseReq, since both getPhrase and
        // getFormatValue are called on it below.
        if (phraseReq == null) {
            return "";
        }
        // The formatter receives this whole object rather than a single field, so the phrase in
        // the request decides which stored template or templates are used.
        String phraseVal = PhraseFormatter.format(phraseReq.getPhrase(), this);

        // Stops before the nth-phrase step, so localeTemplate is never read when formatting yields
        // nothing.
        if (StringUtils.isEmpty(phraseVal)) {
            return "";
        }
        // A null or zero-length format value skips substitution entirely and the formatted phrase
        // is returned unchanged, with any ${NTH_PHRASE} text left in place.
        String nthPhraseStr = phraseReq.getFormatValue();
        String[] temp;
        // localeTemplate and its phrases are dereferenced only inside this branch, so a caller may
        // pass a null template only when the request has no format value.
        if (nthPhraseStr != null && nthPhraseStr.length() > 0) {
            // Each space-separated index fills the next ${NTH_PHRASE} placeholder in turn
            temp = nthPhraseStr.split(" ");
            // The map is keyed by Integer, so each token of the format value must parse to one of
            // its keys.
            HashMap<Integer, String> nthPhraseModel = localeTemplate.getPhrases().getNthPhrase();
            for (int i = 0; i < temp.length; i++) {
                // Each token is trimmed and parsed with Integer.parseInt, which throws
                // NumberFormatException for a non-numeric token; because split(" ") keeps inner
                // empty strings, "1  2" gives an empty middle token and so fails as well, and that
                // exception is not caught here.
                String nthVal =  nthPhraseModel.get(Integer.parseInt(temp[i].trim()));
                try {
                    // The pattern escapes $ and the braces so they match literally, and
                    // replaceFirst fills only the leftmost remaining placeholder. For example,
                    // with format value "1 3" and a phrase holding two placeholders, the first
                    // becomes map entry 1 and the second entry 3. Surplus tokens find no match and
                    // leave the text as it is, and surplus placeholders stay literal. The map
                    // value is used as a regex replacement string, so $ and backslash in it are
                    // read as group references and escapes.
                    phraseVal = phraseVal.replaceFirst("\\$\\{NTH_PHRASE\\}", nthVal);
                }catch (PatternSyntaxException e){
                    // On this exception the loop goes on with phraseVal as it was before the
                    // failed replacement, so the result can still hold that placeholder.
                    LogHelper.Holder.INSTANCE.i(getClass(), "PatternSyntaxException occured, phraseVal is :" + phraseVal);
                }
            }
        }
        // The return value is never null on these paths: the empty cases above return "", and this
        // line returns the formatter output after any substitutions.
        return phraseVal;
    }

    @Override
    public PhraseReq getPhraseReq(VoiceRequest voiceRequest) {
        return voiceRequest.getUseLane();
    }
}
