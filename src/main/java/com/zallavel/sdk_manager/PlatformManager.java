/*
 * Static facade that sends ad, login and lifecycle calls to one platform-specific PlatformCommon
 * object, picked from sfAdConfig.currentPlatform and built by reflection on first use. The static
 * fields sfAdConfig, activity and viewGroup are shared by every call and must be assigned before
 * the first call, because getInstance reads sfAdConfig.currentPlatform right away. The created
 * instance is cached for the life of the process, so changing currentPlatform later has no effect.
 * Most calls wrap the caller's listener in an anonymous class that forwards each callback
 * unchanged.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class PlatformManager {
    /**
     * Read on each call; currentPlatform matters only on the first getInstance call, while
     * bannerId is read on every initBanner call.
     */
    public static SfAdConfig sfAdConfig;
    //Activity
    public static Activity activity;
    //ViewGroup
    public static ViewGroup viewGroup;

    // 按当前配置的平台懒加载对应的平台管理类
    private static synchronized PlatformCommon getInstance() {
        // The check runs inside a synchronized method, so two threads calling at once cannot both
        // build an instance; only the first successful build is kept.
        if (null == _instance) {
            // A platform value not listed here leaves _instance null, so getInstance returns null
            // and the next call tries the switch again.
            switch (sfAdConfig.currentPlatform) {
                case _233:
                    _instance = getPlatformCommon("com.zallavel.lib_233_sdk.Platform233Manager");
                    break;
                case _4399:
                    _instance = getPlatformCommon("com.zallavel.lib_4399_sdk.Platform4399Manager");
                    break;
                case OPPO:
                    _instance = getPlatformCommon("com.zallavel.lib_oppo_sdk.OppoManager");
                    break;
                case XIAOMI:
                    _instance = getPlatformCommon("com.zallavel.lib_xiaomi_sdk.XiaoMiManager");
                    break;
                case VIVO:
                    _instance = getPlatformCommon("com.zallavel.lib_vivo_sdk.VivoManager");
                    break;
            }
        }
        return _instance;
    }
    /**
     * Stays null until getPlatformCommon succeeds; a failed reflective load is retried on every
     * later call.
     */
    private static PlatformCommon _instance;
    public static void initSDK(final SfAdInitListener sfAdInitListener){
        // The passed listener is called directly from each callback, so it must be non-null;
        // viewGroup and activity are read now, not when the callback fires.
        getInstance().initSDK(viewGroup,sfAdConfig,activity,new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void initBanner(boolean useDelay,boolean isShow,Integer width,Integer height,final SfBannerListener sfBannerListener){
        // The banner id comes from the shared config rather than a parameter, so
        // sfAdConfig.bannerId must be set before this call.
        getInstance().initBanner(viewGroup, sfAdConfig.bannerId,useDelay,isShow,width,height, activity, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                sfBannerListener.onBannerLoaded();
            }

            @Override
            public void onBannerFailed(String msg) {
                sfBannerListener.onBannerFailed(msg);
            }

            @Override
            public void onBannerClosed() {
                sfBannerListener.onBannerClosed();
            }
        });
    }

    public static void initInsertAd(Map<String,String> otherParames , final SfAdInitListener sfAdInitListener){
        // Adapts the platform's SfInsertAdListener to the caller's SfAdInitListener, mapping
        // onSucceed and onFailed one to one.
        getInstance().initInsertAd(viewGroup, otherParames, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    /**
     * No listener here; results of preloading the video ad are only seen later through
     * showVideoAd's callbacks.
     */
    public static void initVideoAd(Map<String,String> otherParames,boolean showShortToast) {
        getInstance().initVideoAd(activity, otherParames,showShortToast);
    }

    public static void showVideoAd(String videoPoint,final SfRewardVideoListener sfRewardVideoListener) {
        // Each of the four reward callbacks is forwarded as is; granting the reward is left to the
        // caller's onVideoAdReward.
        getInstance().showVideoAd(activity, videoPoint, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
                sfRewardVideoListener.onVideoAdLoaded();
            }

            @Override
            public void onVideoAdShow() {
                sfRewardVideoListener.onVideoAdShow();
            }

            @Override
            public void onVideoAdReward() {
                sfRewardVideoListener.onVideoAdReward();
            }

            @Override
            public void onVideoAdFailed(String msg) {
                sfRewardVideoListener.onVideoAdFailed(msg);
            }
        });
    }

    public static void destroyAd() {
        getInstance().destroyAd();
    }

    public static void loadBanner() {
        getInstance().loadBanner(activity,viewGroup);
    }

    public static void showExistBanner(){
        getInstance().showExistBanner();
    }

    public static void showInsertAd(String insertPoint){
        getInstance().showInsertAd(activity,insertPoint);
    }

    public static void hideBanner(){
        getInstance().hideBanner();
    }

    /**
     * 通过反射获取到PlatformCommon实例
     *
     * @param platformPath 平台管理类路径
     * @return 获取到的PlatformCommon实例
     */
    private static PlatformCommon getPlatformCommon(String platformPath) {
        PlatformCommon platformCommon = null;
        try {
            // The class is loaded by name, so the matching platform module must be packaged with
            // the app for this to resolve.
            Class platformManagerClass = Class.forName(platformPath);
            // Only a public no-argument constructor is accepted; any other constructor shape ends
            // in NoSuchMethodException.
            Constructor c = platformManagerClass.getConstructor();
            // A loaded class that does not implement PlatformCommon throws ClassCastException,
            // which none of the catch blocks below handle.
            platformCommon = (PlatformCommon) c.newInstance();
        } catch (ClassNotFoundException e) {
            Log.e("error", "--------ClassNotFoundException--------" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("error", "--------NoSuchMethodException--------" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("error", "--------IllegalAccessException--------" + e.getMessage());
        } catch (InstantiationException e) {
            Log.e("error", "--------InstantiationException--------" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("error", "--------InvocationTargetException-----" + e.getMessage());
        }
        // Null when any caught reflection step failed; the cause is only written to the log under
        // the tag "error".
        return platformCommon;
    }

    /**
     * 初始化单机
     */
    public static void initDanJiSDK(Application application, final SfAdInitListener sfAdInitListener) {
        // Uses the Application and config only, so this path does not need activity or viewGroup
        // to be set.
        getInstance().initDanJiSdk(application, sfAdConfig, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void requestPermission() {
        getInstance().requestPermission(activity);
    }

    public static void login(Context context) {
        getInstance().Login(context);
    }

    public static void onDestroy() {
        // Passes the shared activity, so it should run before that field is cleared or replaced.
        getInstance().onDestory(activity);
    }

    public static void jumpLeisureSubject() {
        getInstance().jumpLeisureSubject();
    }

    public static void GetVerifiedInfo() {
        getInstance().GetVerifiedInfo();
    }

    public static void exit() {
        getInstance().exit(activity);
    }
}
