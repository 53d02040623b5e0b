// 替身：小米游戏中心 SDK 的资源工具，按名字在应用包里查资源。
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

public class ResourceUtils {
    public static int readLayout(Context context, String name) {
        return read(context, name, "layout");
    }

    public static int readId(Context context, String name) {
        return read(context, name, "id");
    }

    public static String readString(Context context, String name) {
        return context.getString(read(context, name, "string"));
    }

    private static int read(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
