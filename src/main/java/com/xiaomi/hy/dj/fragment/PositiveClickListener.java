/*
 * Handles the dialog's positive button: clears the return flag, takes the stored query data and
 * runs it synchronously.
 */
package com.xiaomi.hy.dj.fragment;

import android.content.DialogInterface;

/**
 * 中断对话框的确定：处理存下的查询结果
 */
class PositiveClickListener implements DialogInterface.OnClickListener {
    private final HyAlipayFragment fragment;

    PositiveClickListener(HyAlipayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.resetReturnFlag();
        String data = fragment.pendingData;
        // Cleared before running, so the same result is not processed twice; null means nothing is
        // pending.
        fragment.pendingData = null;
        if (data != null) {
            new QueryRunnable(fragment, data).run();
        }
    }
}
