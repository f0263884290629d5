package com.bytedance.sdk.openadsdk.hh.b.b.c.b;

import valueset.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Stand-in for the ad SDK's play-again callback bridge (the ad SDK is served by no registry): the
 * caller side passes it in the value set, and it hands the answer (code 122201) to the app's
 * callback.
 */
public class b implements Bridge {

    private final TTRewardVideoAd.RewardAdPlayAgainController.Callback callback;

    public b(TTRewardVideoAd.RewardAdPlayAgainController.Callback callback) {
        this.callback = callback;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        if (callback != null && type == 122201) {
            callback.onConditionReturn(values.objectValue(0, Bundle.class));
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
