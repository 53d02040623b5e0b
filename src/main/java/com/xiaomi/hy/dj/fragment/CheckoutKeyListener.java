/*
 * Key listener that ends the checkout through onPayFinished(803) only when the back key is
 * released, so the down event of that press and every other key return false and stay unhandled.
 */
package com.xiaomi.hy.dj.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * 开通免密支付提示页的返回键：玩家放弃，收银台以取消结束
 */
class CheckoutKeyListener implements View.OnKeyListener {
    private final HyAlipayFragment fragment;

    CheckoutKeyListener(HyAlipayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.onPayFinished(803); // 取消支付
            return true;
        }
        return false;
    }
}
