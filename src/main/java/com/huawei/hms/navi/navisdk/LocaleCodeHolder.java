package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

/**
 * The languages that road names are given in.
 */
public final class LocaleCodeHolder {
    public final LanguageEnum[] localeTable = LanguageEnum.values();

    public static final class Holder {
        public static final LocaleCodeHolder INSTANCE = new LocaleCodeHolder();
    }
}
