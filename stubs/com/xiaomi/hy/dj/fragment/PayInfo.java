// 替身：小米支付 SDK 的订单信息，由收银台设置。
package com.xiaomi.hy.dj.fragment;

public class PayInfo {
    public static String uid;
    public static String assignPayment;

    public static String getUid() {
        return uid;
    }

    public static String getAssignPayment() {
        return assignPayment;
    }
}
