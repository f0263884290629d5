/*
 * Sends the play-again condition request as Bridge code 122101, with the reward type in slot 0 and
 * the callback object in slot 1. A null bridge is replaced by EMPTY_BRIDGE.
 */
package com.bytedance.sdk.openadsdk.yy.b.c.b;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Caller for TTRewardVideoAd.RewardAdPlayAgainController
 */
public class c {
    private final Bridge bridge;

    public c(Bridge bridge) {
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void b(int type, com.bytedance.sdk.openadsdk.hh.b.b.c.b.b callback) {
        ValueSetBuilder values = ValueSetBuilder.create(2);
        values.putInt(0, type);
        values.putObject(1, callback);
        this.bridge.call(122101, values.build(), Void.class);
    }
}
