// 替身：小米广告聚合 SDK 的横幅广告。show 把一个普通视图放进配置的容器。
package com.xiaomi.ad.mediation.bannermimo;

import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final MMAdConfig config;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        TextView adView = new TextView(config.bannerContainer.getContext());
        adView.setText("banner ad");
        config.bannerContainer.addView(adView);
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errType, String msg);

        void onAdShow();
    }
}
