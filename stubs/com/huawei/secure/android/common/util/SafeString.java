package com.huawei.secure.android.common.util;

/**
 * Stand-in for the secure string helper of the maker's security library (outside code).
 */
public final class SafeString {
    private SafeString() {
    }

    /**
     * Replaces every occurrence of target; a null text or target gives the text unchanged.
     */
    public static String replace(String text, CharSequence target, CharSequence replacement) {
        if (text == null || target == null || replacement == null) {
            return text;
        }
        return text.replace(target, replacement);
    }
}
