/*
 * Logs the version on the calling thread, then posts the Alipay launch for the given endpoint to
 * the UI thread.
 */
package com.xiaomi.hy.dj.fragment;

import com.xiaomi.hy.dj.log.Logger;

/**
 * 在 startPay 的线程里跑：回到 UI 线程打开支付宝
 */
class PayRunnable implements Runnable {
    private final HyAlipayFragment fragment;
    private final String endpoint;
    private final String version;

    PayRunnable(HyAlipayFragment fragment, String endpoint, String version) {
        this.fragment = fragment;
        this.endpoint = endpoint;
        this.version = version;
    }

    @Override
    public void run() {
        Logger.d(HyAlipayFragment.LOG_TAG, "打开支付宝 " + version);
        // getActivity() is read on the calling thread, and the posted Runnable captures endpoint,
        // so openAlipayUri gets the value fixed at construction.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.openAlipayUri(endpoint);
            }
        });
    }
}
