/*
 * Example of a game's calls, run as a Robolectric test: fill PlatformManager's static activity,
 * container and config, initialise the channel, load a bottom banner, show an interstitial and a
 * reward video, start Umeng and log an event, then host the Alipay checkout fragment on a second
 * activity and place an order. It prints results instead of asserting them, so it fails only if a
 * call throws.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;
import com.xiaomi.hy.dj.fragment.HyAlipayFragment;
import com.xiaomi.hy.dj.fragment.PayInfo;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_umeng_sdk.UmengSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 示例：游戏一侧的调用。运行：mvn -q test -Dtest=XiaoMiGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class XiaoMiGameExample {

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout game = new FrameLayout(activity);
        activity.setContentView(game);
        // These statics are filled before the first PlatformManager call, matching
        // PlatformManagerTest's setUp; unlike there, no appKey is set.
        PlatformManager.activity = activity;
        PlatformManager.viewGroup = game;
        SfAdConfig config = new SfAdConfig();
        config.currentPlatform = SfAdConfig.Platform.XIAOMI;
        config.appId = "2882303761520000000";
        config.appName = "example";
        config.bannerId = "banner-id";
        PlatformManager.sfAdConfig = config;

        // With a non-empty appId, PlatformManagerTest sees onSucceed here; an empty one gives
        // onFailed -1.
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                System.out.println("initSDK: onSucceed");
            }

            @Override
            public void onFailed(String msg) {
                System.out.println("initSDK: onFailed " + msg);
            }
        });

        // Not on top and with both offsets 0, the banner sits flush with the bottom edge, at y =
        // screenHeight - screenWidth * 90 / 600.
        PlatformManager.initBanner(false, false, 0, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(String msg) {
            }

            @Override
            public void onBannerClosed() {
            }
        });
        PlatformManager.loadBanner();
        // The banner container is the first child of game; the printed count is the ad views
        // loadBanner put in it, 1 in PlatformManagerTest.
        ViewGroup banner = (ViewGroup) game.getChildAt(0);
        System.out.println("banner: " + banner.getLayoutParams().width + "x" + banner.getLayoutParams().height
                + " at y=" + banner.getY() + ", ad views " + banner.getChildCount());

        Map<String, String> insertPoints = new HashMap<String, String>();
        insertPoints.put("pause", "insert-id");
        // No init listener is passed; the ad shown next is an AlertDialog reading insert ad
        // insert-id.
        PlatformManager.initInsertAd(insertPoints, null);
        PlatformManager.showInsertAd("pause");
        System.out.println("insert ad shown: " + ShadowAlertDialog.getLatestAlertDialog().isShowing());

        PlatformManager.initVideoAd(Collections.singletonMap("revive", "video-id"), false);
        // For a valid id PlatformManagerTest sees onVideoAdShow then onVideoAdReward, and no
        // onVideoAdLoaded.
        PlatformManager.showVideoAd("revive", new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
            }

            @Override
            public void onVideoAdShow() {
                System.out.println("video: onVideoAdShow");
            }

            @Override
            public void onVideoAdReward() {
                System.out.println("video: onVideoAdReward");
            }

            @Override
            public void onVideoAdFailed(String msg) {
                System.out.println("video: onVideoAdFailed " + msg);
            }
        });

        // Umeng is started with channel xiaomi before any event is sent; UmengSDKManagerTest
        // checks that such an event reaches ua.db.
        UmengSDKManager.getInstance().init(activity, "5f0000000000000000000000", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, null);
        UmengSDKManager.getInstance().onEventObject(activity, "level_up", Collections.singletonMap("level", 3));
        System.out.println("umeng: init " + UMConfigure.getInitStatus() + ", event level_up sent");

        // 收银台：加入支付宝页，下单
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        HyAlipayFragment alipay = new HyAlipayFragment();
        // commitNow attaches the fragment at once, so its view exists for onCreateOrder and for
        // the title lookup.
        checkout.getFragmentManager().beginTransaction().add(android.R.id.content, alipay).commitNow();
        PayInfo.uid = "player-1";
        // ALICONTRACT 1 with no assigned payment shows the activation prompt, whose title
        // HyAlipayFragmentTest expects to be 开通支付宝免密支付.
        alipay.onCreateOrder(Collections.<String, Object>singletonMap("ALICONTRACT", 1));
        TextView title = (TextView) alipay.getView().findViewById(ResourceUtils.readId(checkout, "tv_title"));
        System.out.println("checkout shows: " + title.getText());
    }
}
