/*
 * Calls a channel manager must answer for activity lifecycle, login and verification, SDK setup,
 * reward video, interstitial and banner ads, exit and permissions.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * 各渠道管理类的公共接口，PlatformManager 通过它调用当前渠道
 */
public interface PlatformCommon {
    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestory(Activity activity);

    void GetVerifiedInfo();

    void Login(Context context);

    void initSDK(ViewGroup bannerContainer, SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfListener);

    void showVideoAd(Activity activity, String adName, SfRewardVideoListener sfVideoListener);

    void initVideoAd(Activity activity, Map<String, String> videoMaps, boolean sdkFree);

    void showInsertAd(Activity activity, String adName);

    void initInsertAd(ViewGroup layout, Map<String, String> insertMaps, Activity activity, SfInsertAdListener fullAdListener);

    /**
     * In PlatformManagerTest's Xiaomi run a top banner sits topSub px below the top edge and a
     * bottom one bottomSub px above the bottom edge, e.g. y = screenHeight - bannerHeight - 20.
     */
    void initBanner(ViewGroup bannerContainer, String adName, boolean showBanner, boolean isInTop, Integer topSub, Integer bottomSub, Activity activity, SfBannerListener bannerListener);

    void loadBanner(Activity activity, ViewGroup layout);

    void showExistBanner();

    void hideBanner();

    void destroyAd();

    void exit(Activity activity);

    void initDanJiSdk(Application app, SfAdConfig sfConfig, SfAdInitListener sfListener);

    void jumpLeisureSubject();

    /**
     * XiaoMiManager takes these as the banner's x, y and layout width and height: (5, 6, 300, 50)
     * gives x 5, y 6 and a 300 by 50 banner.
     */
    void resizeBanner(int left, int top, int width, int height);

    void requestPermission(Activity activty);
}
