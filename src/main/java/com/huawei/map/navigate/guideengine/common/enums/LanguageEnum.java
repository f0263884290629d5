package com.huawei.map.navigate.guideengine.common.enums;

import java.util.Locale;

/**
 * Languages of voice guidance: the request language code, the ISO 639-2 code of map names, the
 * map data (VMP) code, the speech code and the locale that numbers are formatted in.
 */
public enum LanguageEnum {
    EN_US("en-us", "ENG", "en", "en-US", Locale.US),
    ZH_CN("zh-cn", "CHI", "zh", "zh-CN", Locale.CHINA);

    private final String language;
    private final String isoCode;
    private final String vmpCode;
    private final String speechCode;
    private final Locale locale;

    LanguageEnum(String language, String isoCode, String vmpCode, String speechCode, Locale locale) {
        this.language = language;
        this.isoCode = isoCode;
        this.vmpCode = vmpCode;
        this.speechCode = speechCode;
        this.locale = locale;
    }

    public String getLanguage() {
        return language;
    }

    public String getVmpCode() {
        return vmpCode;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * The language for a code such as "en-us" or "EN_US", or null when none matches.
     */
    public static LanguageEnum getByLanguageNoDefault(String language) {
        if (language == null) {
            return null;
        }
        String code = language.trim().toLowerCase(Locale.US).replace('_', '-');
        for (LanguageEnum value : values()) {
            if (value.language.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The language for a code, EN_US when none matches.
     */
    public static LanguageEnum getByLanguage(String language) {
        LanguageEnum value = getByLanguageNoDefault(language);
        return value == null ? EN_US : value;
    }

    /**
     * The language of a map name's ISO code, EN_US when none matches.
     */
    public static LanguageEnum getByIsoCode(String isoCode) {
        for (LanguageEnum value : values()) {
            if (value.isoCode.equalsIgnoreCase(isoCode)) {
                return value;
            }
        }
        return EN_US;
    }

    public static boolean isValid(String language) {
        return getByLanguageNoDefault(language) != null;
    }

    /**
     * The language's own code when it is known, else EN_US's.
     */
    public static String getValidLan(String language) {
        return getByLanguage(language).language;
    }

    public static String getSpeechCodeByLanguage(String language) {
        return getByLanguage(language).speechCode;
    }

    /**
     * The class path resource that holds the voice guidance templates of the language.
     */
    public static String getFileNameByLanguage(String language) {
        return "guideengine/voice_template_" + getByLanguage(language).language + ".json";
    }
}
