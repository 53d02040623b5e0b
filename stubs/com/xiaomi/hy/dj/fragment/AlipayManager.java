// 替身：小米支付 SDK 的支付宝下单请求。只记下最后一次请求并写日志，从不付款。
package com.xiaomi.hy.dj.fragment;

import com.xiaomi.hy.dj.log.Logger;

public class AlipayManager {
    /** 最后一次请求："payment/action/uid" **/
    public static String lastRequest;

    public static void pay(String payment, String uid) {
        pay(payment, null, uid);
    }

    public static void pay(String payment, String action, String uid) {
        lastRequest = payment + "/" + action + "/" + uid;
        Logger.d("MiDJSdk.AlipayManager", "pay " + lastRequest);
    }
}
