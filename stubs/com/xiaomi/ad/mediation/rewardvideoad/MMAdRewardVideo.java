// 替身：小米广告聚合 SDK 的激励视频广告位。广告位 id 为空时回加载错误，否则回一条广告。
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    private final String adId;

    public MMAdRewardVideo(Activity activity, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    /**
     * Answers before load returns, whereas the real SDK calls back after a network load.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onRewardVideoAdLoadError(new MMAdError("empty reward video id"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
