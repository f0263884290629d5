package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the voice phrase templates of the guidance language for offline guidance.
 */
public final class VoiceDataLoader {
    private static volatile boolean loaded;

    private VoiceDataLoader() {
    }

    /**
     * 0 when the templates of GlobalFlags.language load, 1 when they are missing or unreadable.
     */
    public static int load() {
        String file = LanguageEnum.getFileNameByLanguage(GlobalFlags.language);
        try (InputStream in = VoiceDataLoader.class.getClassLoader().getResourceAsStream(file)) {
            loaded = in != null && new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).length() > 0;
        } catch (IOException | JSONException e) {
            loaded = false;
        }
        return loaded ? 0 : 1;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
