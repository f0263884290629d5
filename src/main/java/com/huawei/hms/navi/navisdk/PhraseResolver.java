package com.huawei.hms.navi.navisdk;

/**
 * Resolves a phrase key against the templates of a phrase object.
 */
public final class PhraseResolver {
    private PhraseResolver() {
    }

    /**
     * The value under key, typed as the caller reads it (a text or an Amount); null when missing.
     */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(String key, Object source) {
        return (T) ReflectionUtils.getFieldValue(key, source);
    }

    /**
     * The text under key; "" when it is missing or not a text.
     */
    public static String resolveText(String key, Object source) {
        Object value = ReflectionUtils.getFieldValue(key, source);
        return value instanceof String ? (String) value : "";
    }
}
