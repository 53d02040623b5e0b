// 替身：小米广告聚合 SDK 的横幅广告位。广告位 id 为空时回加载错误，否则回一条广告。
package com.xiaomi.ad.mediation.bannermimo;

import android.app.Activity;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String adId;

    public MMAdBanner(Activity activity, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    /**
     * Answers before load returns, whereas the real SDK calls back after a network load.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onBannerAdLoadError(new MMAdError("empty banner id"));
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
        }
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
