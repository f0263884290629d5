package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's full-screen video ad (the ad SDK is served by no registry): only the
 * listener that the bridges under xc/ call.
 */
public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
