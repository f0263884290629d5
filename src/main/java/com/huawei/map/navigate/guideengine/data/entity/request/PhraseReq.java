package com.huawei.map.navigate.guideengine.data.entity.request;

/**
 * A phrase key with its format value: space-separated numbers, such as ordinals or a distance.
 */
public class PhraseReq {
    private final String phrase;

    private final String formatValue;

    public PhraseReq(String phrase, String formatValue) {
        this.phrase = phrase;
        this.formatValue = formatValue;
    }

    public String getPhrase() {
        return phrase;
    }

    public String getFormatValue() {
        return formatValue;
    }
}
