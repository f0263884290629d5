/*
 * Receives numeric event codes through the Bridge call method and forwards each of five known
 * codes to the matching callback on a wrapped full-screen video listener, ignoring the incoming
 * value set. After dispatch, any code, known or not, is passed to the overridable hook b, and call
 * always returns null. With a null listener, neither the dispatch nor the hook runs.
 */
package com.bytedance.sdk.openadsdk.xc.b.b.b;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Bridge for TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
 */
public class b implements Bridge {

    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet values;

    public b(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        // values() returns this empty set, because the values argument of call is never stored in
        // the field.
        values = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = this.listener;
        if (listener == null) {
            return null;
        }

        switch (type) {
            case 131101:
                listener.onAdShow();
                break;
            case 131102:
                listener.onAdVideoBarClick();
                break;
            case 131103:
                listener.onAdClose();
                break;
            case 131104:
                listener.onVideoComplete();
                break;
            case 131105:
                listener.onSkippedVideo();
                break;
        }

        b(type, values, returnType);
        return null;
    }

    @Override
    public ValueSet values() {
        return values;
    }

    /**
     * Subclass can override this method for additional processing.
     */
    public void b(int type, ValueSet values, Class returnType) {
    }
}
