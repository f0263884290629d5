package com.bytedance.sdk.openadsdk.hh.b.b.b.b;

import valueset.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Stand-in for the ad SDK's play-again callback caller (the ad SDK is served by no registry): the
 * controller answers through it, and it sends the answer over the bridge read from the caller's
 * value set (code 122201, slot 0 the condition Bundle).
 */
public class b implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

    private final Bridge bridge;

    public b(Bridge bridge) {
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    @Override
    public void onConditionReturn(Bundle condition) {
        ValueSetBuilder values = ValueSetBuilder.create(1);
        values.putObject(0, condition);
        bridge.call(122201, values.build(), Void.class);
    }
}
