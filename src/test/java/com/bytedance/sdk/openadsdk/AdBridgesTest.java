/*
 * Every recorded callback appends a string or the Bundle it got to events, so one list equality
 * checks both order and arguments; JUnit makes a new instance per test, so each test starts with
 * empty lists. hookedBridges overrides b(int, ValueSet, Class) on the three listener-side classes
 * to record each call code in hooked, showing when that method runs and when it doesn't.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import valueset.ValueSetBuilder;

/** Caller-side bridges wired to listener-side bridges around recording listeners. */
public class AdBridgesTest {

    private final List<Object> events = new ArrayList<>();
    private final List<Integer> hooked = new ArrayList<>();

    @Test
    public void fullScreenEventsReachTheListener() {
        com.bytedance.sdk.openadsdk.xc.b.c.b.b caller = new com.bytedance.sdk.openadsdk.xc.b.c.b.b(
                new com.bytedance.sdk.openadsdk.xc.b.b.b.b(fullScreenListener()));
        caller.b();
        caller.c();
        caller.g();
        caller.im();
        caller.dj();
        // b, c, g, im and dj are expected to reach onAdShow, onAdVideoBarClick, onAdClose,
        // onVideoComplete and onSkippedVideo, one each.
        assertEquals(Arrays.asList("show", "barClick", "close", "complete", "skipped"), events);
    }

    @Test
    public void rewardEventsArriveInTheSlotsTheListenerReads() {
        Bundle reward = new Bundle();
        com.bytedance.sdk.openadsdk.yy.b.c.b.b caller = new com.bytedance.sdk.openadsdk.yy.b.c.b.b(
                new com.bytedance.sdk.openadsdk.yy.b.b.b.b(rewardListener()));
        caller.b();
        caller.c();
        caller.g();
        caller.im();
        caller.dj();
        caller.bi();
        // The five values of the verify call must come through unchanged and in place, giving
        // "verify true 10 coins 7 late"; the arrived call must pass on the same Bundle, added
        // after its line.
        caller.b(true, 10, "coins", 7, "late");
        caller.b(true, 3, reward);
        assertEquals(Arrays.asList("show", "barClick", "close", "complete", "error", "skipped",
                "verify true 10 coins 7 late", "arrived true 3", reward), events);
    }

    @Test
    public void playAgainControllerAnswersThroughTheBridgeCallback() {
        Bundle condition = new Bundle();
        // The controller answers at once through the callback it is handed, so both events are in
        // place when the call returns.
        TTRewardVideoAd.RewardAdPlayAgainController controller = (rewardType, callback) -> {
            events.add("asked " + rewardType);
            callback.onConditionReturn(condition);
        };
        new com.bytedance.sdk.openadsdk.yy.b.c.b.c(new com.bytedance.sdk.openadsdk.yy.b.b.b.c(controller))
                .b(2, new com.bytedance.sdk.openadsdk.hh.b.b.c.b.b(events::add));
        assertEquals(Arrays.asList("asked 2", condition), events);
    }

    @Test
    public void nullListenerAnswersNullWithoutDispatchOrHook() {
        for (Bridge bridge : hookedBridges(null, null, null)) {
            // Codes 131101, 121101 and 122101 are tried on all three objects; with no listener
            // each call returns null.
            assertNull(bridge.call(131101, ValueSetBuilder.EMPTY_VALUES, Void.class));
            assertNull(bridge.call(121101, ValueSetBuilder.EMPTY_VALUES, Void.class));
            assertNull(bridge.call(122101, ValueSetBuilder.EMPTY_VALUES, Void.class));
        }
        // The empty hooked list shows the overridden b is not reached when the listener is null.
        assertEquals(Arrays.asList(), hooked);
    }

    @Test
    public void unknownCodeIsIgnoredAndTheHookSeesEveryCall() {
        List<Bridge> bridges = hookedBridges(fullScreenListener(), rewardListener(),
                (rewardType, callback) -> events.add("asked " + rewardType));
        ValueSetBuilder ask = ValueSetBuilder.create(2);
        ask.putInt(0, 5);
        // Code i goes to bridge i: 131101 reaches onAdShow, 121108 onSkippedVideo, and 122101 asks
        // the controller with the int 5 from slot 0 of the values.
        int[] codes = {131101, 121108, 122101};
        for (int i = 0; i < 3; i++) {
            bridges.get(i).call(codes[i], ask.build(), Void.class);
            // Code 1 matches no callback and adds no event, yet the hook still records it.
            bridges.get(i).call(1, ValueSetBuilder.EMPTY_VALUES, Void.class);
        }
        assertEquals(Arrays.asList("show", "skipped", "asked 5"), events);
        assertEquals(Arrays.asList(131101, 1, 121108, 1, 122101, 1), hooked);
    }

    /**
     * The override replaces b, yet events still arrive in the tests above, so dispatch to the
     * listener does not go through b.
     */
    private List<Bridge> hookedBridges(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreen,
            TTRewardVideoAd.RewardAdInteractionListener reward,
            TTRewardVideoAd.RewardAdPlayAgainController playAgain) {
        return Arrays.asList(new com.bytedance.sdk.openadsdk.xc.b.b.b.b(fullScreen) {
            @Override
            public void b(int type, ValueSet values, Class returnType) {
                hooked.add(type);
            }
        }, new com.bytedance.sdk.openadsdk.yy.b.b.b.b(reward) {
            @Override
            public void b(int type, ValueSet values, Class returnType) {
                hooked.add(type);
            }
        }, new com.bytedance.sdk.openadsdk.yy.b.b.b.c(playAgain) {
            @Override
            public void b(int type, ValueSet values, Class returnType) {
                hooked.add(type);
            }
        });
    }

    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener() {
        return new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdVideoBarClick() { events.add("barClick"); }
            public void onAdClose() { events.add("close"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onSkippedVideo() { events.add("skipped"); }
        };
    }

    private TTRewardVideoAd.RewardAdInteractionListener rewardListener() {
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdVideoBarClick() { events.add("barClick"); }
            public void onAdClose() { events.add("close"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onVideoError() { events.add("error"); }
            // Joins all five arguments with spaces so a single string shows each value and its
            // place.
            public void onRewardVerify(boolean verify, int amount, String name, int code, String error) {
                events.add("verify " + verify + " " + amount + " " + name + " " + code + " " + error);
            }
            public void onRewardArrived(boolean verify, int amount, Bundle bundle) {
                events.add("arrived " + verify + " " + amount);
                // The Bundle itself goes into events so the test can compare it with the one it
                // passed.
                events.add(bundle);
            }
            public void onSkippedVideo() { events.add("skipped"); }
        };
    }
}
