/*
 * Caches the screen size in static fields, which getBannerHeightAndWidth uses to size and place a
 * banner; getScreenHeightandWidth must run first, or both fields stay 0 and the banner gets zero
 * size.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/**
 * 屏幕与 banner 尺寸
 */
public class HeightAndWidthUtil {
    public static int screenWidth;
    public static int screenHeight;

    /** 读取并保存屏幕宽高 **/
    public static void getScreenHeightandWidth(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /** banner 容器：屏幕宽，按 600:90 定高，贴顶或贴底，离边 numSub 像素 **/
    public static void getBannerHeightAndWidth(ViewGroup container, boolean isInTop, Integer numSub) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = screenWidth;
        // Integer division rounds down, so a width of 1080 gives 1080*90/600 = 162 pixels.
        params.height = screenWidth * 90 / 600;
        container.setLayoutParams(params);
        if (isInTop) {
            container.setY(numSub);
        } else {
            container.setY(screenHeight - params.height - numSub);
        }
    }
}
