// 替身：小米支付 SDK 的统计上报，只记日志。
package com.xiaomi.hy.dj.stat;

import android.util.Log;

public class Stats {
    private static final Stats instance = new Stats();

    public static Stats getInstance() {
        return instance;
    }

    public void report(int event) {
        Log.d("Stats", "report " + event);
    }
}
