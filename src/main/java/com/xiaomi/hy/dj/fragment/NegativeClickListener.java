/*
 * Handles the interrupt dialog's negative button; its only action is clearing the fragment's
 * return flag, and it runs no query.
 */
package com.xiaomi.hy.dj.fragment;

import android.content.DialogInterface;

/**
 * 中断对话框的取消：留在收银台
 */
class NegativeClickListener implements DialogInterface.OnClickListener {
    private final HyAlipayFragment fragment;

    NegativeClickListener(HyAlipayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.resetReturnFlag();
    }
}
