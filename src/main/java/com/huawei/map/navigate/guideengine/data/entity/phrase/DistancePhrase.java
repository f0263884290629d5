package com.huawei.map.navigate.guideengine.data.entity.phrase;

/**
 * Distance phrases of a language.
 */
public class DistancePhrase extends Phrase {
}
