/*
 * Adapts the Xiaomi game-center and ad mediation SDKs to the PlatformCommon interface. initSDK or
 * initDanJiSdk start the SDKs, while initVideoAd and initInsertAd build one ad object per
 * caller-chosen name into maps. showVideoAd and showInsertAd look a name up in those maps, load a
 * fresh ad and show it as soon as it arrives. Banner work is split: initBanner builds the
 * container and ad object, loadBanner renders into that container, and showExistBanner, hideBanner
 * and resizeBanner act on it later, so initBanner must run first.
 */
package com.zallavel.lib_xiaomi_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 封装小米sdk
 */

public class XiaoMiManager implements PlatformCommon{
    private String TAG = "---";
    private MMAdBanner mAdBanner;
    private MMAdConfig bannerAdConfig;
    private ViewGroup mContainer;//布局
    private MMBannerAd mBannerAd;
    /**
     * Shared by every rewarded video: set when playback completes or a reward is granted, read and
     * cleared when the ad closes.
     */
    private boolean hasReward = false;
    private SfInsertAdListener sfInsertAdListener;
    /**
     * Keyed by the caller's ad name, not by the Xiaomi slot id, which only goes to the ad
     * constructor.
     */
    private Map<String, MMAdRewardVideo> mmAdRewardVideoMap;
    private Map<String, MMAdInterstitial> mmAdFullScreenInterstitialMap;
    private boolean isInTop;
    /**
     * Pixel offset picked in initBanner from topSub or bottomSub, depending on where the banner
     * sits.
     */
    private Integer numSub;
    /**
     * Both maps are created here, so later lookups see an empty map rather than null.
     */
    public XiaoMiManager(){
        bannerAdConfig = new MMAdConfig();
        mmAdRewardVideoMap = new HashMap<String, MMAdRewardVideo>();
        mmAdFullScreenInterstitialMap = new HashMap<String, MMAdInterstitial>();
        isInTop = false;
        numSub = 0;
    }

    /**
     * These lifecycle hooks and the overrides below with empty bodies take no action.
     */
    public void onResume() {
    }
    public void onPause() {
    }
    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }
    @Override
    public void onDestory(Activity activity) {
    }

    @Override
    public void GetVerifiedInfo() {
    }

    @Override
    public void Login(Context context) {
    }

    @Override
    public void initSDK(final ViewGroup bannerContainer, SfAdConfig sfAdConfig, final Activity activity, final SfAdInitListener sfListener) {
        // Reports the user's consent to the game-center SDK before the ad SDK is initialised.
        MiCommplatform.getInstance().onUserAgreed(activity);
        final MIMOAdSdkConfig.Builder builder = new MIMOAdSdkConfig.Builder();
        // The one isDebug flag turns on both debug output and the staging environment, so a debug
        // build never requests live ads.
        builder.setDebug(sfAdConfig.isDebug); // 是否调试
        builder.setStaging(sfAdConfig.isDebug); // 是否测试环境
        final MIMOAdSdkConfig config = builder.build();
        MiMoNewSdk.init(activity,sfAdConfig.appId, sfAdConfig.appName, config, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                sfListener.onSucceed();
                Log.d(TAG, "--------------小米sdk初始化成功--------------");

            }
            @Override
            public void onFailed(int i) {
                // The numeric failure code reaches the listener as a string, e.g. 3 becomes "3".
                sfListener.onFailed(i+"");
                Log.d(TAG, "--------------小米sdk初始化失败----------"+i);
            }
        });
    }
    ////////////////////////////////////////激励视频广告
    @Override
    public void showVideoAd(final Activity activity, String adName, final SfRewardVideoListener sfVideoListener) {
        // A name not registered by initVideoAd yields null, and the method then returns with no
        // callback at all.
        final MMAdRewardVideo video = mmAdRewardVideoMap.get(adName);
        if(video!=null){

            // A new request is made on every call; nothing is preloaded, so the ad appears only
            // after the load finishes.
            MMAdConfig mRewardVideoAdConfig = new MMAdConfig();
            mRewardVideoAdConfig.imageWidth = 1080;
            mRewardVideoAdConfig.imageHeight = 1920;
            mRewardVideoAdConfig.setRewardVideoActivity(activity);
            //视频广告请求回调
            video.load(mRewardVideoAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoadError(MMAdError error) {
                    //视频拉取错误
                    Log.d("----","Init onRewardVideoAdLoadError "+error);
                    sfVideoListener.onVideoAdFailed(error.errorMessage);
                }

                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    //视频拉取成功，mmRewardVideoAd为加载成功的广告对象
                    mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            sfVideoListener.onVideoAdShow();
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            // Completion alone counts as earning the reward, even if onAdReward
                            // never fires.
                            hasReward = true;
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            // Grants the reward once per close, then clears the flag so the next
                            // video starts unrewarded; closing early with the flag still false
                            // grants nothing.
                            if(hasReward){
                                //给用户奖励
                                sfVideoListener.onVideoAdReward();
                                hasReward = false;
                            }

                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError error) {
                            //视频播放错误
                            Log.d("----","Init onRewardVideoAdLoadError "+error+" "+mmRewardVideoAd);
                            sfVideoListener.onVideoAdFailed(error.errorMessage);
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            hasReward = true;

                        }
                    });

                    // Shown at once from the load callback, using the activity passed to
                    // showVideoAd.
                    mmRewardVideoAd.showAd(activity);
                }
            });
        }
    }
    @Override
    public void initVideoAd(Activity activity, Map<String, String> videoMaps,boolean sdkFree) {
        // A repeated name replaces the earlier ad object in the map; each value is the slot id
        // handed to MMAdRewardVideo.
        for (Map.Entry<String, String> entry : videoMaps.entrySet()) {
            MMAdRewardVideo  mmAdRewardVideo = new MMAdRewardVideo(activity,entry.getValue());
            mmAdRewardVideo.onCreate();
            mmAdRewardVideoMap.put(entry.getKey(),mmAdRewardVideo);
        }
    }
    /////////////////////////////////////插屏


    @Override
    public void showInsertAd(final Activity activity, final String adName) {
        // Unknown names are ignored, just as in showVideoAd; no listener is told.
        final MMAdInterstitial mAd = mmAdFullScreenInterstitialMap.get(adName);
        if(mAd!=null){
            MMAdConfig mmAdConfig = new MMAdConfig();
            mmAdConfig.supportDeeplink = true;
            mmAdConfig.imageHeight = 1920;
            mmAdConfig.imageWidth = 1080;
            mmAdConfig.setInsertActivity(activity);

            mAd.load(mmAdConfig, new MMAdInterstitial.InsertAdListener() {
                @Override
                public void onInsertAdLoaded(final List<MMInterstitialAd> insertAds) {
                    // A null result ends the flow silently, with no ad shown.
                    if (insertAds == null) {
                        return;
                    }
                    // Only the first ad in the returned list is shown.
                    MMInterstitialAd insertAd = insertAds.get(0);
                    insertAd.show(new MMInterstitialAd.AdInsertActionListener() {
                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdRenderFail(int errType, String msg) {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {

                        }
                    });
                }

                @Override
                public void onInsertAdLoadError(MMAdError mmAdError) {
                }
            });
        }
    }
    @Override
    public void initInsertAd(final ViewGroup layout, Map<String, String> insertMaps, final Activity activity, final SfInsertAdListener fullAdListener) {

        for (Map.Entry<String, String> entry : insertMaps.entrySet()) {
            // Each entry's value is the slot id; its key is the name later passed to showInsertAd.
            MMAdInterstitial  mmAdFullScreenInterstitial = new MMAdInterstitial(activity,entry.getValue());
            mmAdFullScreenInterstitial.onCreate();
            mmAdFullScreenInterstitialMap.put(entry.getKey(),mmAdFullScreenInterstitial);
            // Set on every loop pass, so it ends up holding fullAdListener only if the map has at
            // least one entry.
            sfInsertAdListener = fullAdListener;
        }
    }

/** banner 广告**/
    @Override
    public void initBanner(final ViewGroup bannerContainer,  String adName, boolean showBanner, boolean isInTop, Integer topSub, Integer bottomSub, Activity activity, final SfBannerListener bannerListener) {

        // Screen size is read first, before the banner position is worked out further down.
        HeightAndWidthUtil.getScreenHeightandWidth(activity);
        ///广告container
        mContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams cover_layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // adName is used here directly as the Xiaomi slot id, unlike the name-keyed maps used for
        // videos and interstitials.
        mAdBanner = new MMAdBanner(activity, adName);
        mAdBanner.onCreate();

        //配置小米bannerConfig
        bannerAdConfig.supportDeeplink = true;// 支持deeplink
        // The requested image size is 640x320, while the view is sized 600x90.
        bannerAdConfig.imageWidth = 640;
        bannerAdConfig.imageHeight = 320;
        bannerAdConfig.viewWidth = 600;
        bannerAdConfig.viewHeight = 90;

        mContainer.removeAllViews();  // 清除容器中已有的子视图
        // The loaded banner renders into mContainer through this config, so loadBanner needs no
        // container of its own.
        bannerAdConfig.setBannerContainer(mContainer);
        bannerAdConfig.setBannerActivity(activity);

        bannerContainer.addView(mContainer, cover_layoutParams);
        // The isInTop argument shadows the field of the same name; the field itself is left
        // unchanged. For example, with isInTop true and topSub 20, numSub becomes 20.
        if (isInTop){
            numSub = topSub;
        }else{
            numSub = bottomSub;
        }
        // Passes the container, the position flag and the chosen offset to HeightAndWidthUtil to
        // place the banner.
        HeightAndWidthUtil.getBannerHeightAndWidth(mContainer, isInTop, numSub);
    }

    @Override
    public void loadBanner(Activity activity,final ViewGroup layout) {
        // Does nothing until initBanner has created mAdBanner; the layout argument is not used.
        if(mAdBanner!=null){
            mAdBanner.load(bannerAdConfig, new MMAdBanner.BannerAdListener() {
                //横幅广告请求回调
                @Override
                public void onBannerAdLoadError(MMAdError error) {
                }
                //获取广告成功
                @Override
                public void onBannerAdLoaded(final List<MMBannerAd> ads) {
                    // A null or empty result is ignored, so a failed fill leaves the container as
                    // it was.
                    if (ads == null || ads.size() <= 0) {
                        return;
                    }
                    // The first ad is kept in a field so that it stays referenced after this
                    // callback returns.
                    mBannerAd = ads.get(0);
                    mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdRenderFail(int errType, String msg) {
                        }

                        @Override
                        public void onAdShow() {

                        }
                    });
                }
            });
        }
    }


    /**显示已有的 banner 广告**/
    @Override
    public void showExistBanner() {
        // Safe before initBanner; only visibility changes, and the ad is neither reloaded nor
        // destroyed.
        if (mContainer != null){
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    /**隐藏banner广告**/
    @Override
    public void hideBanner() {
        if (mContainer != null){
            // GONE also frees the layout space the banner took up, unlike INVISIBLE.
            mContainer.setVisibility(View.GONE);
        }
    }



    @Override
    public void destroyAd() {
    }

    /** 退出 **/
    @Override
    public void exit(final Activity activity) {
        // The SDK shows its own exit prompt and reports the user's choice through onExit.
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // 10001: 确认退出
                if (code == 10001) {
                    // Kills this app's process at once, so no later lifecycle callbacks or cleanup
                    // run.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }

    /**小米单机版初始化接口*/
    @Override
    public void initDanJiSdk(Application app, SfAdConfig sfConfig, final SfAdInitListener sfListener) {
        MiAppInfo info = new MiAppInfo();
        info.setAppId(sfConfig.appId);//小米应用的APPID
        info.setAppKey(sfConfig.appKey);//小米应用的AppKey
        // Starts the standalone game-center SDK with the app id and key taken from sfConfig.
        MiCommplatform.Init(app, info, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> resultMsg, int statueCode) {
                // Success is reported whatever statueCode and resultMsg hold.
                sfListener.onSucceed();
            }

            @Override
            public void onMiSplashEnd() {
            }
        });

    }

    @Override
    public void jumpLeisureSubject() {
    }

    @Override
    public void resizeBanner(int left, int top, int width, int height) {
        // Requires initBanner to have run, since it uses mContainer and the layout params it got
        // when it was added to its parent.
        ViewGroup.LayoutParams params=mContainer.getLayoutParams();
        params.width=width;
        params.height=height;
        // setX and setY position the container by pixel coordinates inside its parent, while width
        // and height go through the layout params and take effect on the next layout pass.
        mContainer.setX(left);
        mContainer.setY(top);
        mContainer.setLayoutParams(params);
    }

    @Override
    public void requestPermission(Activity activty) {
    }
}
