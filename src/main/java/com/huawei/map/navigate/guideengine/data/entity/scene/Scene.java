package com.huawei.map.navigate.guideengine.data.entity.scene;

import com.huawei.hms.navi.navisdk.ReflectionUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.phrase.Phrase;
import com.huawei.map.navigate.guideengine.data.entity.phrase.Phrases;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The sentence templates of one guidance scene. A template holds ${KEY} placeholders, each
 * optionally led by a position mark such as %1.
 */
public class Scene {
    protected static final Pattern pattern = Pattern.compile("(%[0-9])?\\$\\{([^}]+)\\}");

    protected transient String phrase;

    /**
     * The scene template that the request names, with each placeholder that names a phrase set
     * filled with that set's text; other placeholders stay for the subclasses.
     */
    public String parseScene(LocaleTemplate localeTemplate, VoiceRequest voiceRequest) {
        Object template = ReflectionUtils.getFieldValue(voiceRequest.getSceneVoice(), this);
        phrase = template instanceof String ? (String) template : "";
        Phrases phrases = localeTemplate == null ? null : localeTemplate.getPhrases();
        Matcher matcher = pattern.matcher(phrase);
        while (phrases != null && matcher.find()) {
            Phrase subPhrase = phrases.getPhrase(matcher.group(2));
            if (subPhrase != null) {
                String text = subPhrase.parsePhrase(voiceRequest, localeTemplate);
                phrase = phrase.replace(matcher.group(), text == null ? "" : text);
            }
        }
        return phrase;
    }
}
