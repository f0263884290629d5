/*
 * Both methods delegate to PhraseResolver.resolveText. It finds the field whose key matches
 * through reflection and gives "" unless that field holds a String.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.data.entity.phrase.RoundaboutPhrase;

/**
 * The text of a phrase key, "" when missing.
 */
public final class PhraseUtils {
    private PhraseUtils() {
    }

    public static String applyTemplate(String key, Object source) {
        return PhraseResolver.resolveText(key, source);
    }

    public static String getPhrase(String key, RoundaboutPhrase roundaboutPhrase) {
        return PhraseResolver.resolveText(key, roundaboutPhrase);
    }
}
