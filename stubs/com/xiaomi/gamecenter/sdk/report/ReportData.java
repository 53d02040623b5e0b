// 替身：小米游戏中心 SDK 的数据上报，只记日志。
package com.xiaomi.gamecenter.sdk.report;

import android.util.Log;

public class ReportData {
    public static void createPayClick(String page, String button, String payType) {
        Log.d("ReportData", "payClick " + page + " " + button + " " + payType);
    }
}
