/*
 * Wraps the Umeng analytics SDK in one shared instance: init configures it once, then onResume,
 * onPause and onEventObject pass lifecycle and custom events straight to MobclickAgent.
 */
package com.zallavel.lib_umeng_sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UmengSDKManager {

    private static UmengSDKManager instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UmengSDKManager getInstance() {
        if (instance == null) {
            instance = new UmengSDKManager();
        }

        return instance;
    }

    /**
     * Call before the other methods; the arguments go unchanged to UMConfigure.init, and the
     * settings after it apply on top of that init.
     */
    public void init(Context context, String appkey, String channel, int deviceType, String messageSecret) {
        UMConfigure.init(context,appkey,channel, deviceType,messageSecret);
        //页面采集使用手动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);//支持多进程打点

        //关闭日志输出
        UMConfigure.setLogEnabled(false);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onEventObject(Context context, String eventId, Map map) {
        MobclickAgent.onEventObject(context, eventId, map);
    }


}
