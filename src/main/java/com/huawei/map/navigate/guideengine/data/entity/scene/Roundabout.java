/*
 * Fills in roundabout voice guidance text for one request. parseScene first takes the base phrase
 * from Scene and reads the exit number from the request's roundabout PhraseReq. It then walks
 * every placeholder that the inherited pattern finds and swaps each one for locale text from the
 * template's RoundaboutPhrase. Three helpers turn the exit number into exit text, using a
 * dedicated string for exits 1 to 15 and a generic template with the number filled in above that.
 * getOutPhrase picks the leave-the-roundabout text from the ramp flag and whichever names are
 * present, while the thirteen JSON-keyed voice fields and their accessors sit alongside this logic
 * without being used by it.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import com.huawei.hms.navi.navisdk.LogHelper;
import com.huawei.hms.navi.navisdk.PhraseUtils;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.phrase.Phrases;
import com.huawei.map.navigate.guideengine.data.entity.phrase.RoundaboutPhrase;
import com.huawei.map.navigate.guideengine.data.entity.request.PhraseReq;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;

import json.JsonKey;

/**
 * Overrides parseScene and relies on two inherited members: the phrase field, which it overwrites
 * on each call, and the pattern used to find placeholders.
 */
public class Roundabout extends Scene {
    /**
     * B1 voice, more than 2km
     */
    @JsonKey("B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;

    /**
     * Roundabouts, 2nd exit out voice
     */
    @JsonKey("ROUNDABOUT_2NDEXIT_OUT_VOICE")
    private String roundabout2ndexitOutVoice;

    /**
     * Roundabout, before B1 voice
     */
    @JsonKey("ROUNDABOUT_BEFORE_B1_VOICE")
    private String roundaboutBeforeB1Voice;

    /**
     * Roundabout, before E1 voice
     */
    @JsonKey("ROUNDABOUT_BEFORE_E1_VOICE")
    private String roundaboutBeforeE1Voice;

    /**
     * Roundabout, before E2 voice
     */
    @JsonKey("ROUNDABOUT_BEFORE_E2_VOICE")
    private String roundaboutBeforeE2Voice;

    /**
     * Roundabouts, last exit voice
     */
    @JsonKey("ROUNDABOUT_LAST_VIAEXIT_VOICE")
    private String roundaboutLastViaexitVoice;

    /**
     * Roundabouts, normal exit voice
     */
    @JsonKey("ROUNDABOUT_NORMAL_VIAEXIT_VOICE")
    private String roundaboutNormalViaexitVoice;

    /**
     * Roundabouts, out voice
     */
    @JsonKey("ROUNDABOUT_OUT_VOICE")
    private String roundaboutOutVoice;

    /**
     * Roundabouts, ramp before E2 voice
     */
    @JsonKey("ROUNDABOUT_RAMP_BEFORE_E2_VOICE")
    private String roundaboutRampBeforeE2Voice;

    /**
     *  Roundabouts, straight road before B1 voice
     */
    @JsonKey("ROUNDABOUT_STRAIGHT_BEFORE_B1_VOICE")
    private String roundaboutStraightBeforeB1Voice;

    /**
     *  Roundabouts, straight road before E1 voice
     */
    @JsonKey("ROUNDABOUT_STRAIGHT_BEFORE_E1_VOICE")
    private String roundaboutStraightBeforeE1Voice;

    /**
     *  Roundabouts, straight road before E2 voice
     */
    @JsonKey("ROUNDABOUT_STRAIGHT_BEFORE_E2_VOICE")
    private String roundaboutStraightBeforeE2Voice;

    /**
     *  Roundabouts, straight road ramp before E2 voice
     */
    @JsonKey("ROUNDABOUT_STRAIGHT_RAMP_BEFORE_E2_VOICE")
    private String roundaboutStraightRampBeforeE2Voice;

    /**
     * Returns the base phrase untouched when locale phrases are missing or the exit number cannot
     * be parsed. Otherwise it returns that phrase with every placeholder replaced, except that an
     * OUT_ROUNDABOUT placeholder makes it return only the out phrase.
     */
    @Override
    public String parseScene(LocaleTemplate localeTemplate, VoiceRequest voiceRequest) {
        // The result is kept in the inherited field, so after each call the object holds the most
        // recently filled phrase.
        phrase = super.parseScene(localeTemplate, voiceRequest);
        PhraseReq roundaboutPhrase = voiceRequest.getRoundabout();
        Phrases localePhrases = localeTemplate.getPhrases();
        // The ordinal list is checked too because getNthViaExit reads it for exits 1 to 15; with
        // any of the three missing, the placeholders stay in the returned text.
        if (localePhrases == null || localePhrases.getNthPhrase() == null
                || localePhrases.getRoundaboutPhrase() == null) {
            LogHelper.Holder.INSTANCE.w(getClass(), "Roundabout phrase is empty");
            return this.phrase;
        }
        // 0 stands for no exit given; all three exit helpers turn 0 or any negative number into an
        // empty string.
        int nth = 0;
        if (roundaboutPhrase != null) {
            String formatValue = roundaboutPhrase.getFormatValue();
            if (formatValue != null && formatValue.length() > 0) {
                try {
                    // Surrounding spaces are tolerated, so " 3 " becomes 3. "-2" parses and later
                    // yields empty exit text, while "3rd" fails and returns the base phrase
                    // unfilled.
                    nth = Integer.parseInt(formatValue.trim());
                } catch (NumberFormatException e) {
                    LogHelper.Holder.INSTANCE.w(getClass(), String.format(Locale.ENGLISH, "%s is not number", formatValue));
                    return this.phrase;
                }
            }
        }
        RoundaboutPhrase localeRoundaboutPhrase = localePhrases.getRoundaboutPhrase();
        // The matcher scans the text as it was before any replacement, so later matches are still
        // found after phrase is rewritten; a repeated placeholder is matched again but finds
        // nothing left to replace.
        Matcher matcher = pattern.matcher(this.phrase);
        while (matcher.find()) {
            String key = matcher.group();
            // Keeps what lies between the first '{' and the last character, so a match written as
            // ${VIA_NTH_EXIT} gives VIA_NTH_EXIT.
            String subKey = key.substring(key.indexOf("{") + 1, key.length() - 1);
            String value;
            if ("VIA_NTH_EXIT".equals(subKey)) {
                value = getNthViaExit(nth, localeRoundaboutPhrase, localeTemplate);

            } else if ("NTH_EXIT_OUT".equals(subKey)) {
                value = getNthExitOut(nth, localeRoundaboutPhrase, localeTemplate);

            } else if ("RAMP_NTH_EXIT_OUT".equals(subKey)) {
                value = getRampNthExitOut(nth, localeRoundaboutPhrase, localeTemplate);

            } else if ("OUT_ROUNDABOUT".equals(subKey)) {
                // Unlike the other keys, this returns the out phrase by itself instead of
                // substituting it. Template text around the placeholder is not in the result,
                // later placeholders are not processed, and this.phrase keeps the replacements
                // made so far.
                return getOutPhrase(voiceRequest, localeRoundaboutPhrase);

            } else {
                // Any other key is looked up by name in the locale roundabout phrase through
                // PhraseUtils.
                value = PhraseUtils.getPhrase(subKey, localeRoundaboutPhrase);
            }
            // String.replace swaps every occurrence of the matched text, so one lookup fills all
            // copies of the same placeholder.
            phrase = phrase.replace(key, value);
        }
        return this.phrase;
    }

    /**
     * Maps the exit number to the locale's exit-out text. Exits 1 to 15 have their own string,
     * which is returned even when null. Higher exits use the generic template with ${NTH_PHRASE}
     * set to the number's digits, so exit 17 gives that template with 17 in it.
     */
    private String getNthExitOut(int nth, RoundaboutPhrase phrase, LocaleTemplate localeTemplate) {
        if (nth <= 0) {
            return "";
        }
        String exitOut;
        switch (nth) {
            case 1:
                exitOut = phrase.getNthExitOut1();
                break;
            case 2:
                exitOut = phrase.getNthExitOut2();
                break;
            case 3:
                exitOut = phrase.getNthExitOut3();
                break;
            case 4:
                exitOut = phrase.getNthExitOut4();
                break;
            case 5:
                exitOut = phrase.getNthExitOut5();
                break;
            case 6:
                exitOut = phrase.getNthExitOut6();
                break;
            case 7:
                exitOut = phrase.getNthExitOut7();
                break;
            case 8:
                exitOut = phrase.getNthExitOut8();
                break;
            case 9:
                exitOut = phrase.getNthExitOut9();
                break;
            case 10:
                exitOut = phrase.getNthExitOut10();
                break;
            case 11:
                exitOut = phrase.getNthExitOut11();
                break;
            case 12:
                exitOut = phrase.getNthExitOut12();
                break;
            case 13:
                exitOut = phrase.getNthExitOut13();
                break;
            case 14:
                exitOut = phrase.getNthExitOut14();
                break;
            case 15:
                exitOut = phrase.getNthExitOut15();
                break;
            default:
                exitOut = phrase.getNthExitOut().replace("${NTH_PHRASE}", "" + nth);
        }
        return exitOut;
    }

    /**
     * Uses the same exit-number mapping as getNthExitOut, but for via-exit text. Here a missing
     * dedicated string for exits 1 to 15 is rebuilt from the generic template, so those exits fall
     * back instead of returning null.
     */
    private String getNthViaExit(int nth, RoundaboutPhrase phrase, LocaleTemplate localeTemplate) {
        if (nth <= 0) {
            return "";
        }
        String viaNthExit;
        switch (nth) {
            case 1:
                viaNthExit = phrase.getViaNthExit1();
                break;
            case 2:
                viaNthExit = phrase.getViaNthExit2();
                break;
            case 3:
                viaNthExit = phrase.getViaNthExit3();
                break;
            case 4:
                viaNthExit = phrase.getViaNthExit4();
                break;
            case 5:
                viaNthExit = phrase.getViaNthExit5();
                break;
            case 6:
                viaNthExit = phrase.getViaNthExit6();
                break;
            case 7:
                viaNthExit = phrase.getViaNthExit7();
                break;
            case 8:
                viaNthExit = phrase.getViaNthExit8();
                break;
            case 9:
                viaNthExit = phrase.getViaNthExit9();
                break;
            case 10:
                viaNthExit = phrase.getViaNthExit10();
                break;
            case 11:
                viaNthExit = phrase.getViaNthExit11();
                break;
            case 12:
                viaNthExit = phrase.getViaNthExit12();
                break;
            case 13:
                viaNthExit = phrase.getViaNthExit13();
                break;
            case 14:
                viaNthExit = phrase.getViaNthExit14();
                break;
            case 15:
                viaNthExit = phrase.getViaNthExit15();
                break;
            default:
                // Above 15 there is no ordinal lookup: exit 20 fills the generic template with the
                // digits 20.
                viaNthExit = phrase.getViaNthExit().replace("${NTH_PHRASE}", "" + nth);
        }
        // For exits 1 to 15 with no dedicated string, the generic template is filled from the
        // locale's ordinal list, read at index nth itself (exit 3 reads entry 3).
        if (viaNthExit == null && nth <= 15) {
            String result = localeTemplate.getPhrases().getNthPhrase().get(nth);
            viaNthExit = phrase.getViaNthExit().replace("${NTH_PHRASE}", result);
        }
        return viaNthExit;
    }

    /**
     * Roundabout, out phrase
     *
     * @param voiceRequest      Voice navi request
     * @param roundaboutPhrase  Roundabout
     * @return  Roundabout, out phrase
     */
    private String getOutPhrase(VoiceRequest voiceRequest, RoundaboutPhrase roundaboutPhrase) {
        // The ramp flag decides the branch. When it is off, the plain out text is returned with no
        // names; when it is on, one of four ramp templates is chosen by which names are present.
        if (!voiceRequest.isRamp()) {
            return roundaboutPhrase.getOutRoundabout();
        }
        String roadName = voiceRequest.getRoadName();
        String placeName = voiceRequest.getPlaceName();
        // Order matters: both names beat a single one, and the place name is tried before the road
        // name. A road "X" with a place "Y" uses the combined template, while road "X" alone
        // reaches the third branch.
        if (StringUtils.isNotEmpty(roadName) && StringUtils.isNotEmpty(placeName)) {
            // Optional.of receives a phrase that parseScene has already checked for null, and map
            // turns a missing template into "" so replace never runs on null.
            String phrase = Optional.of(roundaboutPhrase)
                    .map(RoundaboutPhrase::getRampRoadNamePlaceNameExitOut)
                    .orElse("");
            return phrase.replace("${ROAD_NAME}", roadName).replace("${PLACE_NAME}", placeName);

        } else if (StringUtils.isNotEmpty(placeName)) {
            String phrase = Optional.of(roundaboutPhrase)
                    .map(RoundaboutPhrase::getRampPlaceNameExitOut)
                    .orElse("");
            return phrase.replace("${PLACE_NAME}", placeName);

        } else if (StringUtils.isNotEmpty(roadName)) {
            String phrase = Optional.of(roundaboutPhrase)
                    .map(RoundaboutPhrase::getRampRoadNameExitOut)
                    .orElse("");
            return phrase.replace("${ROAD_NAME}", roadName);

        } else {
            // With no names, the bare ramp template is returned, or "" when the locale lacks it.
            return Optional.of(roundaboutPhrase)
                    .map(RoundaboutPhrase::getRampExitOut)
                    .orElse("");
        }
    }

    /**
     * Ramp counterpart of getNthExitOut with the same rules: 0 or less gives "", exits 1 to 15
     * return their own string even if null, and exit 16 fills the generic ramp template with 16.
     */
    private String getRampNthExitOut(int nth, RoundaboutPhrase phrase, LocaleTemplate localeTemplate) {
        if (nth <= 0) {
            return "";
        }
        String exitOut;
        switch (nth) {
            case 1:
                exitOut = phrase.getRampNthExitOut1();
                break;
            case 2:
                exitOut = phrase.getRampNthExitOut2();
                break;
            case 3:
                exitOut = phrase.getRampNthExitOut3();
                break;
            case 4:
                exitOut = phrase.getRampNthExitOut4();
                break;
            case 5:
                exitOut = phrase.getRampNthExitOut5();
                break;
            case 6:
                exitOut = phrase.getRampNthExitOut6();
                break;
            case 7:
                exitOut = phrase.getRampNthExitOut7();
                break;
            case 8:
                exitOut = phrase.getRampNthExitOut8();
                break;
            case 9:
                exitOut = phrase.getRampNthExitOut9();
                break;
            case 10:
                exitOut = phrase.getRampNthExitOut10();
                break;
            case 11:
                exitOut = phrase.getRampNthExitOut11();
                break;
            case 12:
                exitOut = phrase.getRampNthExitOut12();
                break;
            case 13:
                exitOut = phrase.getRampNthExitOut13();
                break;
            case 14:
                exitOut = phrase.getRampNthExitOut14();
                break;
            case 15:
                exitOut = phrase.getRampNthExitOut15();
                break;
            default:
                exitOut = phrase.getRampNthExitOut().replace("${NTH_PHRASE}", "" + nth);
        }
        return exitOut;
    }

    /**
     * Plain accessors for the thirteen template fields; parseScene never reads them and works only
     * on the phrase produced by Scene.
     */
    public String getB1Gt2kmVoice() {
        return b1Gt2kmVoice;
    }

    public String getRoundabout2ndexitOutVoice() {
        return roundabout2ndexitOutVoice;
    }

    public String getRoundaboutBeforeB1Voice() {
        return roundaboutBeforeB1Voice;
    }

    public String getRoundaboutBeforeE1Voice() {
        return roundaboutBeforeE1Voice;
    }

    public String getRoundaboutBeforeE2Voice() {
        return roundaboutBeforeE2Voice;
    }

    public String getRoundaboutLastViaexitVoice() {
        return roundaboutLastViaexitVoice;
    }

    public String getRoundaboutNormalViaexitVoice() {
        return roundaboutNormalViaexitVoice;
    }

    public String getRoundaboutOutVoice() {
        return roundaboutOutVoice;
    }

    public String getRoundaboutRampBeforeE2Voice() {
        return roundaboutRampBeforeE2Voice;
    }

    public String getRoundaboutStraightBeforeB1Voice() {
        return roundaboutStraightBeforeB1Voice;
    }

    public String getRoundaboutStraightBeforeE1Voice() {
        return roundaboutStraightBeforeE1Voice;
    }

    public String getRoundaboutStraightBeforeE2Voice() {
        return roundaboutStraightBeforeE2Voice;
    }

    public String getRoundaboutStraightRampBeforeE2Voice() {
        return roundaboutStraightRampBeforeE2Voice;
    }

    /**
     * Setters store any value, null included, with no checks.
     */
    public void setB1Gt2kmVoice(String b1Gt2kmVoice) {
        this.b1Gt2kmVoice = b1Gt2kmVoice;
    }

    public void setRoundabout2ndexitOutVoice(String roundabout2ndexitOutVoice) {
        this.roundabout2ndexitOutVoice = roundabout2ndexitOutVoice;
    }

    public void setRoundaboutBeforeB1Voice(String roundaboutBeforeB1Voice) {
        this.roundaboutBeforeB1Voice = roundaboutBeforeB1Voice;
    }

    public void setRoundaboutBeforeE1Voice(String roundaboutBeforeE1Voice) {
        this.roundaboutBeforeE1Voice = roundaboutBeforeE1Voice;
    }

    public void setRoundaboutBeforeE2Voice(String roundaboutBeforeE2Voice) {
        this.roundaboutBeforeE2Voice = roundaboutBeforeE2Voice;
    }

    public void setRoundaboutLastViaexitVoice(String roundaboutLastViaexitVoice) {
        this.roundaboutLastViaexitVoice = roundaboutLastViaexitVoice;
    }

    public void setRoundaboutNormalViaexitVoice(String roundaboutNormalViaexitVoice) {
        this.roundaboutNormalViaexitVoice = roundaboutNormalViaexitVoice;
    }

    public void setRoundaboutOutVoice(String roundaboutOutVoice) {
        this.roundaboutOutVoice = roundaboutOutVoice;
    }

    public void setRoundaboutRampBeforeE2Voice(String roundaboutRampBeforeE2Voice) {
        this.roundaboutRampBeforeE2Voice = roundaboutRampBeforeE2Voice;
    }

    public void setRoundaboutStraightBeforeB1Voice(String roundaboutStraightBeforeB1Voice) {
        this.roundaboutStraightBeforeB1Voice = roundaboutStraightBeforeB1Voice;
    }

    public void setRoundaboutStraightBeforeE1Voice(String roundaboutStraightBeforeE1Voice) {
        this.roundaboutStraightBeforeE1Voice = roundaboutStraightBeforeE1Voice;
    }

    public void setRoundaboutStraightBeforeE2Voice(String roundaboutStraightBeforeE2Voice) {
        this.roundaboutStraightBeforeE2Voice = roundaboutStraightBeforeE2Voice;
    }

    public void setRoundaboutStraightRampBeforeE2Voice(String roundaboutStraightRampBeforeE2Voice) {
        this.roundaboutStraightRampBeforeE2Voice = roundaboutStraightRampBeforeE2Voice;
    }
}
