/*
 * Adds one step to the inherited scene parsing: after Scene.parseScene builds the text, a
 * TURN_STRAIGHT placeholder is replaced with the turn-straight phrase taken from the locale
 * template. The class also holds one template string under its PhraseKey.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.phrase.Phrases;
import com.huawei.map.navigate.guideengine.data.entity.phrase.TurnDirectionPhrase;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import java.util.Optional;

import annotation.PhraseKey;

public class NormalStrongStraight extends Scene {
    @PhraseKey("NORMAL_STRONG_STRAIGHT_VOICE")
    private String normalStrongStraightVoice;

    /**
     * Returns the result of super.parseScene unchanged unless that result contains the
     * placeholder.
     */
    @Override
    public String parseScene(LocaleTemplate localeTemplate, VoiceRequest voiceRequest) {
        String parseScene = super.parseScene(localeTemplate, voiceRequest);
        if (parseScene.contains("${TURN_STRAIGHT}")) {
            // A null at any step of the chain, from the locale template down to the phrase itself,
            // yields an empty string, so the placeholder is deleted rather than left in the text.
            String turnStraightPhrase = Optional.ofNullable(localeTemplate)
                    .map(LocaleTemplate::getPhrases)
                    .map(Phrases::getTurnDirectionPhrase)
                    .map(TurnDirectionPhrase::getTurnStraight)
                    .orElse("");
            // Only the first match is replaced, together with an optional '%' and one digit just
            // before it; for example "Then %1${TURN_STRAIGHT}" with the phrase "go straight"
            // becomes "Then go straight". The phrase is used as a replacement string, so any '$'
            // or '\' in it follows Matcher replacement rules.
            return parseScene.replaceFirst("(%[0-9])?\\$\\{TURN_STRAIGHT\\}", turnStraightPhrase);
        }
        return parseScene;
    }

    public String getNormalStrongStraightVoice() {
        return normalStrongStraightVoice;
    }

    public void setNormalStrongStraightVoice(String normalStrongStraightVoice) {
        this.normalStrongStraightVoice = normalStrongStraightVoice;
    }
}
