// 替身：小米游戏中心 SDK 的初始化回调。
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> resultMsg, int statueCode);

    void onMiSplashEnd();
}
