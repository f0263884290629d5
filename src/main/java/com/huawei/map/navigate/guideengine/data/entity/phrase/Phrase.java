package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.PhraseResolver;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.PhraseReq;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import java.util.Map;
import java.util.regex.Matcher;

/**
 * A set of phrase templates of one kind. By default a request names a template key (through
 * getPhrase) or a key with ordinals (through getPhraseReq), resolved against this object's fields.
 */
public class Phrase {
    private static final String NTH_PHRASE = "\\$\\{NTH_PHRASE\\}";

    /**
     * The template key that the request asks of this phrase set.
     */
    public String getPhrase(VoiceRequest request) {
        return null;
    }

    /**
     * The template key and ordinals that the request asks of this phrase set.
     */
    public PhraseReq getPhraseReq(VoiceRequest request) {
        return null;
    }

    /**
     * The template under the request's key, each ${NTH_PHRASE} filled in turn from the locale's
     * ordinal for each number of the format value.
     */
    public String getParsedPhrase(LocaleTemplate localeTemplate, PhraseReq phraseReq) {
        if (phraseReq == null) {
            return "";
        }
        String phrase = PhraseResolver.resolveText(phraseReq.getPhrase(), this);
        String formatValue = phraseReq.getFormatValue();
        if (StringUtils.isNotBlank(formatValue) && StringUtils.isNotEmpty(phrase)) {
            Map<Integer, String> nthPhrase = localeTemplate.getPhrases().getNthPhrase();
            for (String number : formatValue.trim().split("\\s+")) {
                String nth = nthPhrase.get(Integer.parseInt(number));
                if (nth != null) {
                    phrase = phrase.replaceFirst(NTH_PHRASE, Matcher.quoteReplacement(nth));
                }
            }
        }
        return phrase;
    }

    /**
     * The phrase's text for the request: "" when it asks nothing of this set.
     */
    public String parsePhrase(VoiceRequest request, LocaleTemplate localeTemplate) {
        PhraseReq phraseReq = getPhraseReq(request);
        if (phraseReq != null) {
            return getParsedPhrase(localeTemplate, phraseReq);
        }
        return PhraseResolver.resolveText(getPhrase(request), this);
    }
}
