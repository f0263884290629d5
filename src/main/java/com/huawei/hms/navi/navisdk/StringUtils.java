/*
 * Emptiness and blankness checks on character sequences that accept null.
 */
package com.huawei.hms.navi.navisdk;

/**
 * String checks shared by the navigation and guidance code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Trims first, so a text of only spaces is blank though not empty, and null counts as blank
     * too.
     */
    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
