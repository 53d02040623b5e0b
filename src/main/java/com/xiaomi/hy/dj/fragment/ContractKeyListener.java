/*
 * Reuses the checkout back-key handling unchanged; the constructor only passes the fragment up.
 */
package com.xiaomi.hy.dj.fragment;

/**
 * 免密支付确认页的返回键：同开通提示页，收银台以取消结束
 */
class ContractKeyListener extends CheckoutKeyListener {
    ContractKeyListener(HyAlipayFragment fragment) {
        super(fragment);
    }
}
