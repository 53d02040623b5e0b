// 替身：小米广告聚合 SDK 的插屏广告位。广告位 id 为空时回加载错误，否则回一条广告。
package com.xiaomi.ad.mediation.interstitialad;

import android.app.Activity;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial {
    private final String adId;

    public MMAdInterstitial(Activity activity, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    /**
     * Answers before load returns, whereas the real SDK calls back after a network load.
     */
    public void load(MMAdConfig config, InsertAdListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onInsertAdLoadError(new MMAdError("empty insert ad id"));
        } else {
            listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd(config, adId)));
        }
    }

    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> insertAds);

        void onInsertAdLoadError(MMAdError error);
    }
}
