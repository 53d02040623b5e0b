/*
 * Applies a query result to the fragment: with returnedFromAlipay set it only parks the string in
 * pendingData; otherwise 802 shows the activation success view and any other code, e.g. 9001, goes
 * to onPayFinished.
 */
package com.xiaomi.hy.dj.fragment;

/**
 * 查询结果：802 表示免密支付开通且已付款，其他结果码结束收银台；中断对话框还在时先存起来
 */
class QueryRunnable implements Runnable {
    private final HyAlipayFragment fragment;
    private final String data;

    QueryRunnable(HyAlipayFragment fragment, String data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        if (fragment.returnedFromAlipay) {
            fragment.pendingData = data;
            return;
        }
        int code = Integer.parseInt(data);
        if (code == 802) {
            fragment.showActivateSuccessView();
        } else {
            fragment.onPayFinished(code);
        }
    }
}
