/*
 * Turns each full-screen video event into a call on a Bridge, sending the event's numeric code
 * with an empty value set. It is the sending side of the listener bridge that maps codes 131101 to
 * 131105 back to listener callbacks.
 */
package com.bytedance.sdk.openadsdk.xc.b.c.b;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Caller for TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
 */
public class b {

    private final Bridge bridge;

    public b(Bridge bridge) {
        // A null bridge is replaced with EMPTY_BRIDGE, so the methods below call bridge without a
        // null check.
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void b() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(131101, values.build(), Void.class);
    }

    public void c() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(131102, values.build(), Void.class);
    }

    public void dj() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        // Code 131105 is the skipped-video event on the listener side, so the method names here do
        // not follow code order.
        bridge.call(131105, values.build(), Void.class);
    }

    public void g() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(131103, values.build(), Void.class);
    }

    public void im() {
        ValueSetBuilder values = ValueSetBuilder.create(0);
        bridge.call(131104, values.build(), Void.class);
    }

}
