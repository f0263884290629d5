/*
 * Adapts Bridge calls to a reward video play-again controller. For code 122101, it reads a reward
 * type from slot 0 and a callback Bridge from slot 1, wraps that Bridge in a callback object, and
 * asks the controller for the play-again condition. Every call then reaches the overridable hook b
 * and returns null, unless the controller is null.
 */
package com.bytedance.sdk.openadsdk.yy.b.b.b;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Bridge for TTRewardVideoAd.RewardAdPlayAgainController
 */
public class c implements Bridge {

    private final TTRewardVideoAd.RewardAdPlayAgainController controller;
    private ValueSet values;

    public c(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        this.controller = controller;
        values = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnType) {
        if (controller == null) {
            return null;
        }

        if (type == 122101) {
            int rewardType = values.intValue(0);
            com.bytedance.sdk.openadsdk.hh.b.b.b.b.b callback = new com.bytedance.sdk.openadsdk.hh.b.b.b.b.b(
                    values.objectValue(1, Bridge.class));
            controller.getPlayAgainCondition(rewardType, callback);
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
