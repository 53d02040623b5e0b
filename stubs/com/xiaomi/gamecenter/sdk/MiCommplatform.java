// 替身：小米游戏中心 SDK（登录与平台服务，不重建）。初始化直接结束，退出时玩家确认（10001）。
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Application app, MiAppInfo info, OnInitProcessListener listener) {
        Log.d(TAG, "Init " + info.appId);
        listener.finishInitProcess(new ArrayList<String>(), 0);
    }

    public void onUserAgreed(Activity activity) {
        Log.d(TAG, "onUserAgreed");
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        // Shows no exit dialog, unlike the real SDK, which asks the player before reporting.
        listener.onExit(10001);
    }
}
