/*
 * Unpacks Bridge calls into callbacks on a wrapped reward video listener. Each of the codes 121101
 * to 121108 selects one callback, and the two reward codes first read their arguments from
 * positional slots of the incoming value set. After the switch, every call reaches the overridable
 * hook b and returns null. A null listener makes call return null before either step runs.
 */
package com.bytedance.sdk.openadsdk.yy.b.b.b;

import valueset.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Bridge for TTRewardVideoAd.RewardAdInteractionListener
 */
public class b implements Bridge {

    private final TTRewardVideoAd.RewardAdInteractionListener listener;
    private ValueSet values;

    public b(TTRewardVideoAd.RewardAdInteractionListener adInteractionListener) {
        this.listener = adInteractionListener;
        values = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        TTRewardVideoAd.RewardAdInteractionListener listener = this.listener;
        if (listener == null) {
            return null;
        }

        // Unknown codes match no case and trigger no callback, but they still reach the hook.
        switch (type) {
            case 121101:
                listener.onAdShow();
                break;
            case 121102:
                listener.onAdVideoBarClick();
                break;
            case 121103:
                listener.onAdClose();
                break;
            case 121104:
                listener.onVideoComplete();
                break;
            case 121105:
                listener.onVideoError();
                break;
            case 121106:
                // Slots 0 to 4 must hold verify, amount, reward name, error code and error text,
                // which is the order the reward caller writes them for code 121106.
                boolean verify = values.booleanValue(0);
                int amount = values.intValue(1);
                String rewardName = values.objectValue(2, String.class);
                int errorCode = values.intValue(3);
                String error = values.objectValue(4, String.class);
                listener.onRewardVerify(verify, amount, rewardName, errorCode, error);
                break;
            case 121107:
                boolean verify2 = values.booleanValue(0);
                int amount2 = values.intValue(1);
                // Slot 2 holds a Bundle here rather than a String, matching the three-slot set
                // written for code 121107.
                Bundle rewardBundle = values.objectValue(2, Bundle.class);
                listener.onRewardArrived(verify2, amount2, rewardBundle);
                break;
            case 121108:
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
