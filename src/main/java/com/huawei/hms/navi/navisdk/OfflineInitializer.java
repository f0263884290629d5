package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

/**
 * Checks the parameters that offline route planning needs.
 */
public final class OfflineInitializer {
    private OfflineInitializer() {
    }

    /**
     * A known guidance language and metric (0) or British (1) units.
     */
    public static boolean loadAndValidateParam() {
        Integer units = GlobalFlags.units;
        return LanguageEnum.isValid(GlobalFlags.language) && units != null && (units == 0 || units == 1);
    }
}
