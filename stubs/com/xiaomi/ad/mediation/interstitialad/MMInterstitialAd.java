// 替身：小米广告聚合 SDK 的插屏广告。show 在配置的 activity 上弹一个普通对话框。
package com.xiaomi.ad.mediation.interstitialad;

import android.app.AlertDialog;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMInterstitialAd {
    private final MMAdConfig config;
    private final String adId;

    MMInterstitialAd(MMAdConfig config, String adId) {
        this.config = config;
        this.adId = adId;
    }

    public void show(AdInsertActionListener listener) {
        new AlertDialog.Builder(config.insertActivity).setMessage("insert ad " + adId).show();
        listener.onAdShow();
    }

    public interface AdInsertActionListener {
        void onAdDismissed();

        void onAdRenderFail(int errType, String msg);

        void onAdClicked();

        void onAdShow();
    }
}
