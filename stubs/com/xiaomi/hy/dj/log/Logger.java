// 替身：小米支付 SDK 的日志，转到 android.util.Log。
package com.xiaomi.hy.dj.log;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(Throwable t) {
        Log.e("MiDJSdk", "error", t);
    }
}
