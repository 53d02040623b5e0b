/*
 * Reward video events; PlatformManagerTest sees show then reward for a watched video.
 */
package com.zallavel.lib_commons;

public interface SfRewardVideoListener {
    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdReward();

    void onVideoAdFailed(String msg);
}
