package com.huawei.hms.navi.navisdk;

/**
 * The text of a phrase key, "" when missing.
 */
public final class PhraseFormatter {
    private PhraseFormatter() {
    }

    public static String format(String key, Object source) {
        return PhraseResolver.resolveText(key, source);
    }
}
