package com.huawei.map.navigate.guideengine.data.entity.phrase;

/**
 * Conjunction phrases of a language.
 */
public class ConjunctionPhrase extends Phrase {
}
