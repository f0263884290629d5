/*
 * Holds the roundabout voice-prompt templates as String fields. Each field is tied by
 * @SerializedKey to an upper-case key name that differs from its Java name. Three numbered
 * families (NTH_EXIT_OUT, RAMP_NTH_EXIT_OUT, VIA_NTH_EXIT) each have a generic entry plus variants
 * suffixed 1 to 15. Single templates cover leaving the roundabout, leaving by a ramp with road or
 * place names, and passing through. The class adds no logic beyond the inherited Phrase members:
 * getters return the stored value and setters overwrite it unchecked. No field has an initializer,
 * so any template never set reads back as null, unlike SignPhrase, whose field defaults to "".
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import json.SerializedKey;

/**
 * 环岛播报语音指令模板
 */
public class RoundaboutPhrase extends Phrase {
    /**
     * 环岛下一个线路出口
     */
    @SerializedKey("NEXT_EXIT_OUT")
    private String nextExitOut;

    /**
     * 环岛上第N个线路出口
     */
    @SerializedKey("NTH_EXIT_OUT")
    private String nthExitOut;
    /**
     * Numbered variant for exit 1 of the NTH_EXIT_OUT family. The key suffix, not the position in
     * the file, picks the variant: exit 3 maps to NTH_EXIT_OUT_3 and so to nthExitOut3.
     */
    @SerializedKey("NTH_EXIT_OUT_1")
    private String nthExitOut1;

    /**
     * Declarations follow the string order of the keys (1, 10 to 15, then 2 to 9), so exit 10 sits
     * here, before exit 2.
     */
    @SerializedKey("NTH_EXIT_OUT_10")
    private String nthExitOut10;

    @SerializedKey("NTH_EXIT_OUT_11")
    private String nthExitOut11;

    @SerializedKey("NTH_EXIT_OUT_12")
    private String nthExitOut12;

    @SerializedKey("NTH_EXIT_OUT_13")
    private String nthExitOut13;

    @SerializedKey("NTH_EXIT_OUT_14")
    private String nthExitOut14;

    @SerializedKey("NTH_EXIT_OUT_15")
    private String nthExitOut15;

    /**
     * Exit 2 comes after exit 15 because "NTH_EXIT_OUT_2" sorts after "NTH_EXIT_OUT_15" as text.
     * Under that order, a suffix of 16 would also sort before 2.
     */
    @SerializedKey("NTH_EXIT_OUT_2")
    private String nthExitOut2;

    @SerializedKey("NTH_EXIT_OUT_3")
    private String nthExitOut3;

    @SerializedKey("NTH_EXIT_OUT_4")
    private String nthExitOut4;

    @SerializedKey("NTH_EXIT_OUT_5")
    private String nthExitOut5;

    @SerializedKey("NTH_EXIT_OUT_6")
    private String nthExitOut6;

    @SerializedKey("NTH_EXIT_OUT_7")
    private String nthExitOut7;

    @SerializedKey("NTH_EXIT_OUT_8")
    private String nthExitOut8;

    /**
     * This is the last of the fifteen numbered NTH_EXIT_OUT variants. Suffixes run only from 1 to
     * 15, so there is no field for an exit number above 15 or for 0.
     */
    @SerializedKey("NTH_EXIT_OUT_9")
    private String nthExitOut9;

    /**
     * 驶出环岛
     */
    @SerializedKey("OUT_ROUNDABOUT")
    private String outRoundabout;

    /**
     * 驶出匝道
     */
    @SerializedKey("RAMP_EXIT_OUT")
    private String rampExitOut;
    /**
     * The generic ramp counterpart of nthExitOut. The binding depends on the annotation string, so
     * renaming the Java field keeps the mapping, while changing "RAMP_NTH_EXIT_OUT" breaks it.
     */
    @SerializedKey("RAMP_NTH_EXIT_OUT")
    private String rampNthExitOut;

    /**
     * Ramp variants use the same suffix scheme as the NTH_EXIT_OUT family: suffix N on
     * RAMP_NTH_EXIT_OUT_N selects rampNthExitOutN, for N from 1 to 15.
     */
    @SerializedKey("RAMP_NTH_EXIT_OUT_1")
    private String rampNthExitOut1;

    @SerializedKey("RAMP_NTH_EXIT_OUT_10")
    private String rampNthExitOut10;

    @SerializedKey("RAMP_NTH_EXIT_OUT_11")
    private String rampNthExitOut11;

    @SerializedKey("RAMP_NTH_EXIT_OUT_12")
    private String rampNthExitOut12;

    @SerializedKey("RAMP_NTH_EXIT_OUT_13")
    private String rampNthExitOut13;

    @SerializedKey("RAMP_NTH_EXIT_OUT_14")
    private String rampNthExitOut14;

    @SerializedKey("RAMP_NTH_EXIT_OUT_15")
    private String rampNthExitOut15;

    /**
     * Follows the same string order as the other families, so ramp exit 2 comes after ramp exit
     * 15.
     */
    @SerializedKey("RAMP_NTH_EXIT_OUT_2")
    private String rampNthExitOut2;

    @SerializedKey("RAMP_NTH_EXIT_OUT_3")
    private String rampNthExitOut3;

    @SerializedKey("RAMP_NTH_EXIT_OUT_4")
    private String rampNthExitOut4;

    @SerializedKey("RAMP_NTH_EXIT_OUT_5")
    private String rampNthExitOut5;

    @SerializedKey("RAMP_NTH_EXIT_OUT_6")
    private String rampNthExitOut6;

    @SerializedKey("RAMP_NTH_EXIT_OUT_7")
    private String rampNthExitOut7;

    @SerializedKey("RAMP_NTH_EXIT_OUT_8")
    private String rampNthExitOut8;

    @SerializedKey("RAMP_NTH_EXIT_OUT_9")
    private String rampNthExitOut9;

    /**
     * 驶出匝道后的重要地标
     */
    @SerializedKey("RAMP_PLACE_NAME_EXIT_OUT")
    private String rampPlaceNameExitOut;

    /**
     * 驶出匝道后的道路名
     */
    @SerializedKey("RAMP_ROAD_NAME_EXIT_OUT")
    private String rampRoadNameExitOut;

    /**
     * 驶出匝道后的道路名和重要地标
     */
    @SerializedKey("RAMP_ROAD_NAME_PLACE_NAME_EXIT_OUT")
    private String rampRoadNamePlaceNameExitOut;

    /**
     * 环岛进入第N个路线出口
     */
    @SerializedKey("VIA_NTH_EXIT")
    private String viaNthExit;

    /**
     * 环岛进第一个路口出口
     */
    @SerializedKey("VIA_NTH_EXIT_1")
    private String viaNthExit1;

    /**
     * VIA_NTH_EXIT_10 to 15 continue the pattern documented on viaNthExit1 and viaNthExit2. Suffix
     * N stands for the Nth exit, with 10 to 15 placed ahead of 2 by string order.
     */
    @SerializedKey("VIA_NTH_EXIT_10")
    private String viaNthExit10;

    @SerializedKey("VIA_NTH_EXIT_11")
    private String viaNthExit11;

    @SerializedKey("VIA_NTH_EXIT_12")
    private String viaNthExit12;

    @SerializedKey("VIA_NTH_EXIT_13")
    private String viaNthExit13;

    @SerializedKey("VIA_NTH_EXIT_14")
    private String viaNthExit14;

    @SerializedKey("VIA_NTH_EXIT_15")
    private String viaNthExit15;

    /**
     * 环岛进第二个路口出口
     */
    @SerializedKey("VIA_NTH_EXIT_2")
    private String viaNthExit2;

    /**
     * Suffixes 3 to 9 complete the VIA_NTH_EXIT family, giving fifteen numbered variants alongside
     * the generic viaNthExit.
     */
    @SerializedKey("VIA_NTH_EXIT_3")
    private String viaNthExit3;

    @SerializedKey("VIA_NTH_EXIT_4")
    private String viaNthExit4;

    @SerializedKey("VIA_NTH_EXIT_5")
    private String viaNthExit5;

    @SerializedKey("VIA_NTH_EXIT_6")
    private String viaNthExit6;

    @SerializedKey("VIA_NTH_EXIT_7")
    private String viaNthExit7;

    @SerializedKey("VIA_NTH_EXIT_8")
    private String viaNthExit8;

    @SerializedKey("VIA_NTH_EXIT_9")
    private String viaNthExit9;

    /**
     * 走环岛
     */
    @SerializedKey("VIA_ROUNDABOUT")
    private String viaRoundabout;

    /**
     * Each getter returns the stored reference as is. Because no field is initialized, a template
     * absent from whatever filled this object comes back as null, so callers must check for null
     * before substituting text.
     */
    public String getNextExitOut() {
        return nextExitOut;
    }

    public String getNthExitOut() {
        return nthExitOut;
    }

    /**
     * Numbered getters mirror the field order, so getNthExitOut10 follows this one rather than
     * getNthExitOut2. Callers choose a getter by exit number, not by where it appears in the file.
     */
    public String getNthExitOut1() {
        return nthExitOut1;
    }

    public String getNthExitOut10() {
        return nthExitOut10;
    }

    public String getNthExitOut11() {
        return nthExitOut11;
    }

    public String getNthExitOut12() {
        return nthExitOut12;
    }

    public String getNthExitOut13() {
        return nthExitOut13;
    }

    public String getNthExitOut14() {
        return nthExitOut14;
    }

    public String getNthExitOut15() {
        return nthExitOut15;
    }

    public String getNthExitOut2() {
        return nthExitOut2;
    }

    public String getNthExitOut3() {
        return nthExitOut3;
    }

    public String getNthExitOut4() {
        return nthExitOut4;
    }

    public String getNthExitOut5() {
        return nthExitOut5;
    }

    public String getNthExitOut6() {
        return nthExitOut6;
    }

    public String getNthExitOut7() {
        return nthExitOut7;
    }

    public String getNthExitOut8() {
        return nthExitOut8;
    }

    public String getNthExitOut9() {
        return nthExitOut9;
    }

    /**
     * Reads the OUT_ROUNDABOUT template. This value is separate from the numbered exit templates
     * and does not depend on any exit count.
     */
    public String getOutRoundabout() {
        return outRoundabout;
    }

    /**
     * Reads the RAMP_EXIT_OUT template, the ramp counterpart of getNextExitOut in that neither one
     * carries an exit number.
     */
    public String getRampExitOut() {
        return rampExitOut;
    }

    /**
     * The generic ramp template, parallel to getNthExitOut. It is a separate field, so the
     * numbered getters never fall back to it on their own.
     */
    public String getRampNthExitOut() {
        return rampNthExitOut;
    }

    public String getRampNthExitOut1() {
        return rampNthExitOut1;
    }

    public String getRampNthExitOut10() {
        return rampNthExitOut10;
    }

    public String getRampNthExitOut11() {
        return rampNthExitOut11;
    }

    public String getRampNthExitOut12() {
        return rampNthExitOut12;
    }

    public String getRampNthExitOut13() {
        return rampNthExitOut13;
    }

    public String getRampNthExitOut14() {
        return rampNthExitOut14;
    }

    public String getRampNthExitOut15() {
        return rampNthExitOut15;
    }

    public String getRampNthExitOut2() {
        return rampNthExitOut2;
    }

    public String getRampNthExitOut3() {
        return rampNthExitOut3;
    }

    public String getRampNthExitOut4() {
        return rampNthExitOut4;
    }

    public String getRampNthExitOut5() {
        return rampNthExitOut5;
    }

    public String getRampNthExitOut6() {
        return rampNthExitOut6;
    }

    public String getRampNthExitOut7() {
        return rampNthExitOut7;
    }

    public String getRampNthExitOut8() {
        return rampNthExitOut8;
    }

    public String getRampNthExitOut9() {
        return rampNthExitOut9;
    }

    /**
     * Of the three RAMP_* name templates, this one carries only a landmark. The road-name and
     * combined variants below are separate fields, each of which can be null on its own.
     */
    public String getRampPlaceNameExitOut() {
        return rampPlaceNameExitOut;
    }

    public String getRampRoadNameExitOut() {
        return rampRoadNameExitOut;
    }

    /**
     * Returns the combined road-and-landmark template. It is not built from the two single-name
     * templates, so changing either of those leaves this value unchanged.
     */
    public String getRampRoadNamePlaceNameExitOut() {
        return rampRoadNamePlaceNameExitOut;
    }

    /**
     * The generic VIA_NTH_EXIT template, stored independently of its fifteen suffixed variants.
     */
    public String getViaNthExit() {
        return viaNthExit;
    }

    public String getViaNthExit1() {
        return viaNthExit1;
    }

    public String getViaNthExit10() {
        return viaNthExit10;
    }

    public String getViaNthExit11() {
        return viaNthExit11;
    }

    public String getViaNthExit12() {
        return viaNthExit12;
    }

    public String getViaNthExit13() {
        return viaNthExit13;
    }

    public String getViaNthExit14() {
        return viaNthExit14;
    }

    public String getViaNthExit15() {
        return viaNthExit15;
    }

    public String getViaNthExit2() {
        return viaNthExit2;
    }

    public String getViaNthExit3() {
        return viaNthExit3;
    }

    public String getViaNthExit4() {
        return viaNthExit4;
    }

    public String getViaNthExit5() {
        return viaNthExit5;
    }

    public String getViaNthExit6() {
        return viaNthExit6;
    }

    public String getViaNthExit7() {
        return viaNthExit7;
    }

    public String getViaNthExit8() {
        return viaNthExit8;
    }

    public String getViaNthExit9() {
        return viaNthExit9;
    }

    /**
     * Reads VIA_ROUNDABOUT, the last field and the only passing-through template that has no exit
     * number.
     */
    public String getViaRoundabout() {
        return viaRoundabout;
    }

    /**
     * Each setter replaces its field with no validation: null, empty or duplicate text is stored
     * exactly as given and later returned unchanged by the matching getter.
     */
    public void setNextExitOut(String nextExitOut) {
        this.nextExitOut = nextExitOut;
    }

    public void setNthExitOut(String nthExitOut) {
        this.nthExitOut = nthExitOut;
    }

    public void setNthExitOut1(String nthExitOut1) {
        this.nthExitOut1 = nthExitOut1;
    }

    public void setNthExitOut10(String nthExitOut10) {
        this.nthExitOut10 = nthExitOut10;
    }

    public void setNthExitOut11(String nthExitOut11) {
        this.nthExitOut11 = nthExitOut11;
    }

    public void setNthExitOut12(String nthExitOut12) {
        this.nthExitOut12 = nthExitOut12;
    }

    public void setNthExitOut13(String nthExitOut13) {
        this.nthExitOut13 = nthExitOut13;
    }

    public void setNthExitOut14(String nthExitOut14) {
        this.nthExitOut14 = nthExitOut14;
    }

    public void setNthExitOut15(String nthExitOut15) {
        this.nthExitOut15 = nthExitOut15;
    }

    public void setNthExitOut2(String nthExitOut2) {
        this.nthExitOut2 = nthExitOut2;
    }

    public void setNthExitOut3(String nthExitOut3) {
        this.nthExitOut3 = nthExitOut3;
    }

    public void setNthExitOut4(String nthExitOut4) {
        this.nthExitOut4 = nthExitOut4;
    }

    public void setNthExitOut5(String nthExitOut5) {
        this.nthExitOut5 = nthExitOut5;
    }

    public void setNthExitOut6(String nthExitOut6) {
        this.nthExitOut6 = nthExitOut6;
    }

    public void setNthExitOut7(String nthExitOut7) {
        this.nthExitOut7 = nthExitOut7;
    }

    public void setNthExitOut8(String nthExitOut8) {
        this.nthExitOut8 = nthExitOut8;
    }

    public void setNthExitOut9(String nthExitOut9) {
        this.nthExitOut9 = nthExitOut9;
    }

    /**
     * Setting this field affects only OUT_ROUNDABOUT; the numbered exit fields keep their own
     * values.
     */
    public void setOutRoundabout(String outRoundabout) {
        this.outRoundabout = outRoundabout;
    }

    /**
     * Overwrites the ramp exit template in place. No other field is touched, so the ramp and
     * non-ramp families stay independent.
     */
    public void setRampExitOut(String rampExitOut) {
        this.rampExitOut = rampExitOut;
    }

    public void setRampNthExitOut(String rampNthExitOut) {
        this.rampNthExitOut = rampNthExitOut;
    }

    public void setRampNthExitOut1(String rampNthExitOut1) {
        this.rampNthExitOut1 = rampNthExitOut1;
    }

    public void setRampNthExitOut10(String rampNthExitOut10) {
        this.rampNthExitOut10 = rampNthExitOut10;
    }

    public void setRampNthExitOut11(String rampNthExitOut11) {
        this.rampNthExitOut11 = rampNthExitOut11;
    }

    public void setRampNthExitOut12(String rampNthExitOut12) {
        this.rampNthExitOut12 = rampNthExitOut12;
    }

    public void setRampNthExitOut13(String rampNthExitOut13) {
        this.rampNthExitOut13 = rampNthExitOut13;
    }

    public void setRampNthExitOut14(String rampNthExitOut14) {
        this.rampNthExitOut14 = rampNthExitOut14;
    }

    public void setRampNthExitOut15(String rampNthExitOut15) {
        this.rampNthExitOut15 = rampNthExitOut15;
    }

    public void setRampNthExitOut2(String rampNthExitOut2) {
        this.rampNthExitOut2 = rampNthExitOut2;
    }

    public void setRampNthExitOut3(String rampNthExitOut3) {
        this.rampNthExitOut3 = rampNthExitOut3;
    }

    public void setRampNthExitOut4(String rampNthExitOut4) {
        this.rampNthExitOut4 = rampNthExitOut4;
    }

    public void setRampNthExitOut5(String rampNthExitOut5) {
        this.rampNthExitOut5 = rampNthExitOut5;
    }

    public void setRampNthExitOut6(String rampNthExitOut6) {
        this.rampNthExitOut6 = rampNthExitOut6;
    }

    public void setRampNthExitOut7(String rampNthExitOut7) {
        this.rampNthExitOut7 = rampNthExitOut7;
    }

    public void setRampNthExitOut8(String rampNthExitOut8) {
        this.rampNthExitOut8 = rampNthExitOut8;
    }

    public void setRampNthExitOut9(String rampNthExitOut9) {
        this.rampNthExitOut9 = rampNthExitOut9;
    }

    /**
     * The three ramp name templates are set separately. Filling one leaves the other two at their
     * previous values, which may still be null.
     */
    public void setRampPlaceNameExitOut(String rampPlaceNameExitOut) {
        this.rampPlaceNameExitOut = rampPlaceNameExitOut;
    }

    public void setRampRoadNameExitOut(String rampRoadNameExitOut) {
        this.rampRoadNameExitOut = rampRoadNameExitOut;
    }

    public void setRampRoadNamePlaceNameExitOut(String rampRoadNamePlaceNameExitOut) {
        this.rampRoadNamePlaceNameExitOut = rampRoadNamePlaceNameExitOut;
    }

    /**
     * Sets the generic VIA_NTH_EXIT template only; viaNthExit1 to viaNthExit15 keep whatever they
     * held before.
     */
    public void setViaNthExit(String viaNthExit) {
        this.viaNthExit = viaNthExit;
    }

    public void setViaNthExit1(String viaNthExit1) {
        this.viaNthExit1 = viaNthExit1;
    }

    public void setViaNthExit10(String viaNthExit10) {
        this.viaNthExit10 = viaNthExit10;
    }

    public void setViaNthExit11(String viaNthExit11) {
        this.viaNthExit11 = viaNthExit11;
    }

    public void setViaNthExit12(String viaNthExit12) {
        this.viaNthExit12 = viaNthExit12;
    }

    public void setViaNthExit13(String viaNthExit13) {
        this.viaNthExit13 = viaNthExit13;
    }

    public void setViaNthExit14(String viaNthExit14) {
        this.viaNthExit14 = viaNthExit14;
    }

    public void setViaNthExit15(String viaNthExit15) {
        this.viaNthExit15 = viaNthExit15;
    }

    public void setViaNthExit2(String viaNthExit2) {
        this.viaNthExit2 = viaNthExit2;
    }

    public void setViaNthExit3(String viaNthExit3) {
        this.viaNthExit3 = viaNthExit3;
    }

    public void setViaNthExit4(String viaNthExit4) {
        this.viaNthExit4 = viaNthExit4;
    }

    public void setViaNthExit5(String viaNthExit5) {
        this.viaNthExit5 = viaNthExit5;
    }

    public void setViaNthExit6(String viaNthExit6) {
        this.viaNthExit6 = viaNthExit6;
    }

    public void setViaNthExit7(String viaNthExit7) {
        this.viaNthExit7 = viaNthExit7;
    }

    public void setViaNthExit8(String viaNthExit8) {
        this.viaNthExit8 = viaNthExit8;
    }

    public void setViaNthExit9(String viaNthExit9) {
        this.viaNthExit9 = viaNthExit9;
    }

    /**
     * The final setter. Like every other one here, it stores the argument directly, and passing
     * null clears the template to the same state as never setting it.
     */
    public void setViaRoundabout(String viaRoundabout) {
        this.viaRoundabout = viaRoundabout;
    }
}
