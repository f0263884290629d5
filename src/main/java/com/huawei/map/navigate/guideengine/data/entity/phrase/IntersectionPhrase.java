/*
 * Holds the AT_INTERSECTION sentence template and overrides getPhrase to return the request's
 * intersection phrase instead of this stored field.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import serialization.SerializedKey;

/**
 * 路口短句话
 */
public class IntersectionPhrase extends Phrase {
    /**
     * 路口
     */
    @SerializedKey("AT_INTERSECTION")
    private String atIntersection;

    /**
     * 在路口
     *
     * @return 在路口短句
     */
    public String getAtIntersection() {
        return atIntersection;
    }

    /**
     * Delegates straight to request.getIntersectionPhrase() without reading atIntersection. A null
     * request throws.
     */
    @Override
    public String getPhrase(VoiceRequest request) {
        return request.getIntersectionPhrase();
    }

    public void setAtIntersection(String atIntersection) {
        this.atIntersection = atIntersection;
    }
}
