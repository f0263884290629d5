package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import serialization.SerializedKey;

/**
 * The wording of an amount (a distance, a time, a speed) in its singular and plural forms, with
 * %d where the number goes.
 */
public class Amount {
    @SerializedKey("ONE")
    private String one;

    @SerializedKey("OTHER")
    private String other;

    private transient String templateName;

    /**
     * The template file that the number is written for, as LanguageEnum.getFileNameByLanguage
     * names it.
     */
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * The amount said with number, a number written in the template file's language: the
     * singular form when it reads as one, else the plural form; "" when there is no form.
     */
    public String getAmountContent(String number) {
        Locale locale = LanguageEnum.EN_US.getLocale();
        for (LanguageEnum language : LanguageEnum.values()) {
            if (LanguageEnum.getFileNameByLanguage(language.getLanguage()).equals(templateName)) {
                locale = language.getLocale();
            }
        }
        String form = other;
        try {
            if (one != null && NumberFormat.getNumberInstance(locale).parse(number).doubleValue() == 1) {
                form = one;
            }
        } catch (ParseException e) {
            form = other;
        }
        return form == null ? "" : form.replace("%d", number);
    }
}
