package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's reward video ad (the ad SDK is served by no registry): only the
 * listener and play-again controller that the bridges under yy/ call.
 */
public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String rewardName, int errorCode, String error);

        void onRewardArrived(boolean verify, int amount, Bundle rewardBundle);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        /** Answers through callback whether the reward video may be played again. */
        void getPlayAgainCondition(int rewardType, Callback callback);

        interface Callback {
            void onConditionReturn(Bundle condition);
        }
    }
}
