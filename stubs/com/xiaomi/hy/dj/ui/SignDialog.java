// 替身：小米支付 SDK 的免密支付说明对话框，一个普通对话框。
package com.xiaomi.hy.dj.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class SignDialog {
    public static void show(FragmentManager fragmentManager, Bundle args) {
        Page page = new Page();
        page.setArguments(args);
        page.show(fragmentManager, "SignDialog");
    }

    public static class Page extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage("支付宝免密支付：小额支付无需输入密码，可随时在支付宝中关闭。")
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
