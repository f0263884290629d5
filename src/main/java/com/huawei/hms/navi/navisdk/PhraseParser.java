package com.huawei.hms.navi.navisdk;

/**
 * The text of a phrase key, "" when missing.
 */
public final class PhraseParser {
    private PhraseParser() {
    }

    public static String parse(String key, Object source) {
        return PhraseResolver.resolveText(key, source);
    }
}
