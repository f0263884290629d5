/*
 * Reads one language's voice guidance phrases from a JSON class path resource and holds the parsed
 * result behind a single getter. load gets the file name from LanguageEnum, so an unknown language
 * code loads the English file. It throws FileNotFoundException when that resource is absent.
 */
package com.huawei.map.navigate.guideengine.data.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.hms.navi.navisdk.ReflectionUtils;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.map.navigate.guideengine.data.entity.phrase.Phrases;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The voice guidance templates of one language.
 */
public class LocaleTemplate {
    private final Phrases phrases;

    private LocaleTemplate(Phrases phrases) {
        this.phrases = phrases;
    }

    public Phrases getPhrases() {
        return phrases;
    }

    /**
     * Loads the templates of a language from its file on the class path, each field under its
     * annotated key.
     */
    public static LocaleTemplate load(String language) throws IOException {
        String fileName = LanguageEnum.getFileNameByLanguage(language);
        InputStream in = LocaleTemplate.class.getClassLoader().getResourceAsStream(fileName);
        if (in == null) {
            throw new FileNotFoundException(fileName);
        }
        // Gson takes each field's JSON key from ReflectionUtils.getKey instead of the field's own
        // name.
        Gson gson = new GsonBuilder().setFieldNamingStrategy(ReflectionUtils::getKey).create();
        // Closing the reader also closes the stream; malformed JSON surfaces as an unchecked Gson
        // exception, not IOException.
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new LocaleTemplate(gson.fromJson(reader, Phrases.class));
        }
    }
}
