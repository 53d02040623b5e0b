/*
 * Robolectric tests of PlatformManager's static entry points with the Xiaomi channel selected; the
 * ad and game-center classes in this build answer inside each call, so every callback has happened
 * by the time the call returns. Listener callbacks are appended to events as strings, letting a
 * test compare the whole sequence, e.g. [succeed, failed -1]. setUp assigns PlatformManager's
 * static activity, viewGroup and sfAdConfig before each test, and expected texts such as insert ad
 * insert-id are the ones MMInterstitialAd and MMAdRewardVideo build.
 */
package com.zallavel.sdk_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_xiaomi_sdk.XiaoMiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlatformManagerTest {
    private final List<String> events = new ArrayList<String>();
    private Activity activity;
    private FrameLayout game;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        game = new FrameLayout(activity);
        activity.setContentView(game);
        PlatformManager.activity = activity;
        PlatformManager.viewGroup = game;
        PlatformManager.sfAdConfig = new SfAdConfig();
        PlatformManager.sfAdConfig.currentPlatform = SfAdConfig.Platform.XIAOMI;
        PlatformManager.sfAdConfig.appId = "2882303761520000000";
        PlatformManager.sfAdConfig.appName = "game";
        PlatformManager.sfAdConfig.appKey = "5000000000000";
        PlatformManager.sfAdConfig.bannerId = "banner-id";
    }

    /**
     * Records onSucceed as succeed and onFailed as failed plus the message.
     */
    private SfAdInitListener initListener() {
        return new SfAdInitListener() {
            @Override
            public void onSucceed() {
                events.add("succeed");
            }

            @Override
            public void onFailed(String msg) {
                events.add("failed " + msg);
            }
        };
    }

    private SfRewardVideoListener videoListener() {
        return new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onVideoAdShow() {
                events.add("show");
            }

            @Override
            public void onVideoAdReward() {
                events.add("reward");
            }

            @Override
            public void onVideoAdFailed(String msg) {
                events.add("failed " + msg);
            }
        };
    }

    /**
     * Ignores all banner callbacks; the banner tests check the views instead.
     */
    private static final SfBannerListener BANNER_LISTENER = new SfBannerListener() {
        @Override
        public void onBannerLoaded() {
        }

        @Override
        public void onBannerFailed(String msg) {
        }

        @Override
        public void onBannerClosed() {
        }
    };

    @Test
    public void initSdkLoadsXiaoMiChannelAndNeedsAppId() {
        // The first init succeeds; with appId emptied the second fails, and the code -1 reaches
        // the listener as text.
        PlatformManager.initSDK(initListener());
        PlatformManager.sfAdConfig.appId = "";
        PlatformManager.initSDK(initListener());
        assertEquals("[succeed, failed -1]", events.toString());
    }

    @Test
    public void initDanJiSdkSucceeds() {
        PlatformManager.initDanJiSDK(activity.getApplication(), initListener());
        assertEquals("[succeed]", events.toString());
    }

    @Test
    public void bannerIsPlacedAtTheAskedEdgeAndToggles() {
        // Top banner: full screen width and height screenWidth * 90 / 600, e.g. 162 px on a 1080
        // px wide screen, placed 10 px from the top and holding the one ad view that loadBanner
        // adds.
        PlatformManager.initBanner(false, true, 10, 20, BANNER_LISTENER);
        PlatformManager.loadBanner();
        ViewGroup top = (ViewGroup) game.getChildAt(0);
        int height = HeightAndWidthUtil.screenWidth * 90 / 600;
        assertEquals(HeightAndWidthUtil.screenWidth, top.getLayoutParams().width);
        assertEquals(height, top.getLayoutParams().height);
        assertEquals(10f, top.getY(), 0f);
        assertEquals(1, top.getChildCount());

        // The bottom banner becomes the container's second child without a loadBanner call and
        // sits 20 px above the bottom edge, e.g. 1920 - 162 - 20 = 1738 on a 1080 by 1920 screen.
        PlatformManager.initBanner(false, false, 10, 20, BANNER_LISTENER);
        ViewGroup bottom = (ViewGroup) game.getChildAt(1);
        assertEquals(HeightAndWidthUtil.screenHeight - height - 20f, bottom.getY(), 0f);
        // hideBanner and showExistBanner toggle the bottom banner, the one placed last.
        PlatformManager.hideBanner();
        assertEquals(View.GONE, bottom.getVisibility());
        PlatformManager.showExistBanner();
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void resizeBannerMovesAndSizesIt() {
        // Uses XiaoMiManager directly with a top banner at offset 0, then moves and sizes it.
        XiaoMiManager manager = new XiaoMiManager();
        manager.initBanner(game, "banner-id", false, true, 0, 0, activity, BANNER_LISTENER);
        manager.resizeBanner(5, 6, 300, 50);
        View banner = game.getChildAt(0);
        assertEquals(5f, banner.getX(), 0f);
        assertEquals(6f, banner.getY(), 0f);
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals(50, banner.getLayoutParams().height);
    }

    @Test
    public void insertAdShowsTheNamedPointOnly() {
        Map<String, String> points = new HashMap<String, String>();
        points.put("pause", "insert-id");
        PlatformManager.initInsertAd(points, initListener());
        // A name missing from the map passed to initInsertAd shows nothing, so no AlertDialog
        // exists yet.
        PlatformManager.showInsertAd("unknown");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        PlatformManager.showInsertAd("pause");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("insert ad insert-id", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void videoRewardsOnceAfterCompletionAndReportsLoadError() {
        Map<String, String> points = new HashMap<String, String>();
        points.put("revive", "video-id");
        points.put("broken", "");
        // false is the sdkFree flag; the empty id is accepted here and fails only when it is
        // shown.
        PlatformManager.initVideoAd(points, false);
        PlatformManager.showVideoAd("revive", videoListener());
        PlatformManager.showVideoAd("broken", videoListener());
        // A good id yields show then reward, with no loaded entry; the empty id yields the load
        // error text.
        assertEquals("[show, reward, failed empty reward video id]", events.toString());
    }

    @Test
    public void exitKillsTheProcessWhenConfirmed() {
        // The game-center exit callback answers 10001 at once, and the process kill is recorded by
        // ShadowProcess rather than ending the test JVM.
        PlatformManager.exit();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void channelHooksRunThrough() {
        // Only checks that these channel calls return without throwing.
        PlatformManager.login(activity);
        PlatformManager.requestPermission();
        PlatformManager.jumpLeisureSubject();
        PlatformManager.GetVerifiedInfo();
        PlatformManager.destroyAd();
        PlatformManager.onDestroy();
    }
}
