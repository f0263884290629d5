package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Map;

/**
 * Picks a road's name in a language.
 */
public final class RoadNameResolver {
    public static final RoadNameResolver INSTANCE = new RoadNameResolver();

    /**
     * The road's original name in its local language.
     */
    public RoadNameResult resolveLocalRoadName(RoadLink link) {
        return new RoadNameResult(link.isoCode, link.originalName);
    }

    /**
     * The road's name in language (a code such as "en-us"), "" when it has none.
     */
    public String getRoadName(RoadLink link, String language) {
        RoadNameResult result = find(link, LanguageEnum.getByLanguageNoDefault(language));
        return result == null ? "" : result.name;
    }

    /**
     * The road's name in language; without one, its local name when fallback is set, else "".
     */
    public RoadNameResult resolveRoadName(RoadContext context, LanguageEnum language, boolean fallback) {
        RoadNameResult result = find(context.roadLink, language);
        if (result != null) {
            return result;
        }
        return fallback ? resolveLocalRoadName(context.roadLink) : new RoadNameResult(null, "");
    }

    private static RoadNameResult find(RoadLink link, LanguageEnum language) {
        if (language == null) {
            return null;
        }
        if (isLanguage(link.isoCode, language) && !StringUtils.isEmpty(link.originalName)) {
            return new RoadNameResult(link.isoCode, link.originalName);
        }
        for (Map.Entry<String, String> name : link.names.entrySet()) {
            if (isLanguage(name.getKey(), language) && !StringUtils.isEmpty(name.getValue())) {
                return new RoadNameResult(name.getKey(), name.getValue());
            }
        }
        return null;
    }

    /**
     * getByIsoCode gives EN_US for codes it doesn't know, so EN_US is only taken from "ENG".
     */
    private static boolean isLanguage(String isoCode, LanguageEnum language) {
        return LanguageEnum.getByIsoCode(isoCode) == language
            && (language != LanguageEnum.EN_US || "ENG".equalsIgnoreCase(isoCode));
    }
}
