// 替身：小米支付 SDK（计费，不重建）收银台里各支付页的基类。结束时把结果码交给收银台 activity。
package com.xiaomi.hy.dj.fragment;

import android.app.Fragment;

import com.xiaomi.hy.dj.log.Logger;

import java.util.Map;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "MiDJSdk.BaseFragment";

    public void onCreateOrder(Map<String, Object> data) {
    }

    public abstract void startPay(String endpoint, String version, String data);

    public abstract void onQuery(String data);

    public void onPayFinished(int code) {
        Logger.d(TAG, "onPayFinished " + code);
        getActivity().setResult(code);
        getActivity().finish();
    }

    public void clearPayViews() {
        Logger.d(TAG, "clearPayViews");
    }

    public void signContract() {
        Logger.d(TAG, "signContract");
    }
}
