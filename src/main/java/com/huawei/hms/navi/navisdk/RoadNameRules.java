/*
 * Reads a JSON resource that maps each language code to word-to-replacement pairs. For each code
 * it keeps the replacements and one case-insensitive pattern that finds any of those words as a
 * whole word. Loading happens once, in the constructor, when Holder.INSTANCE is first touched, and
 * a missing or malformed resource is logged rather than thrown.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Road name rules per ISO 639-2 code, loaded from navisdk/road_name_rules.json: each language's
 * words and their replacements, and a pattern that finds those words, case-insensitive.
 */
public final class RoadNameRules {
    public final HashMap<String, RoadNameRule> rules = new HashMap<>();
    public final HashMap<String, Pattern> patterns = new HashMap<>();

    /**
     * Class initialisation of this holder runs the constructor once, on first access, with no
     * extra locking.
     */
    public static final class Holder {
        public static final RoadNameRules INSTANCE = new RoadNameRules();
    }

    private RoadNameRules() {
        // A missing resource gives a null stream, and reading it throws NullPointerException; the
        // RuntimeException catch turns that into a log line, and languages read before any failure
        // stay in the maps.
        try (InputStream in = RoadNameRules.class.getClassLoader().getResourceAsStream("navisdk/road_name_rules.json")) {
            JSONObject all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> codes = all.keys(); codes.hasNext();) {
                String code = codes.next();
                JSONObject words = all.getJSONObject(code);
                Map<String, String> replacements = new HashMap<>();
                StringBuilder alternatives = new StringBuilder();
                for (Iterator<String> keys = words.keys(); keys.hasNext();) {
                    String word = keys.next();
                    replacements.put(word, words.getString(word));
                    alternatives.append(alternatives.length() > 0 ? "|" : "").append(Pattern.quote(word));
                }
                rules.put(code, new RoadNameRule(replacements));
                // The word boundaries stop a word such as st from matching inside street, and
                // quoting makes any dot in a word literal.
                patterns.put(code, Pattern.compile("\\b(?:" + alternatives + ")\\b", Pattern.CASE_INSENSITIVE));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            NaviLog.e("RoadNameRules", "road name rules not loaded: " + e.getMessage());
        }
    }
}
