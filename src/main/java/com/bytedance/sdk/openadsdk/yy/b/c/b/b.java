/*
 * Encodes reward video listener events as Bridge calls. Each method sends one code from 121101 to
 * 121108, with a value set sized to its arguments and empty for plain events. The two reward
 * methods pack their arguments into fixed slots that the listener bridge reads back by index, so
 * the codes and slot order must stay in step on both sides.
 */
package com.bytedance.sdk.openadsdk.yy.b.c.b;

import valueset.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Caller for TTRewardVideoAd.RewardAdInteractionListener
 */
public class b {

    private final Bridge bridge;

    public b(Bridge bridge) {
        // A null bridge is replaced with EMPTY_BRIDGE, so the methods call bridge without a null
        // check.
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void b() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(121101, values.build(), Void.class);
    }

    public void bi() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(121108, values.build(), Void.class);
    }

    public void c() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(121102, values.build(), Void.class);
    }

    public void dj() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(121105, values.build(), Void.class);
    }

    public void g() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(121103, values.build(), Void.class);
    }

    public void im() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(121104, values.build(), Void.class);
    }

    public void b(boolean verify, int amount, String rewardName, int code, String error) {
        // Five slots, 0 to 4: for example, b(true, 10, "coin", 0, "ok") puts true at 0, 10 at 1,
        // "coin" at 2, 0 at 3 and "ok" at 4.
        ValueSetBuilder values = ValueSetBuilder.create(5);
        values.putBoolean(0, verify);
        values.putInt(1, amount);
        values.putString(2, rewardName);
        values.putInt(3, code);
        values.putString(4, error);
        bridge.call(121106, values.build(), Void.class);
    }

    public void b(boolean verify, int amount, Bundle rewardBundle) {
        ValueSetBuilder values = ValueSetBuilder.create(3);
        values.putBoolean(0, verify);
        values.putInt(1, amount);
        // The Bundle is stored as a plain object and is read back on the other side with
        // Bundle.class.
        values.putObject(2, rewardBundle);
        bridge.call(121107, values.build(), Void.class);
    }
}
