// 替身：小米支付 SDK 的支付方式。
package com.xiaomi.hy.dj.model;

public enum PayType {
    ALI("ALIPAY"), ALICON("ALICONTRACT");

    private final String name;

    PayType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
