/*
 * Mutable holder with public fields; unset strings stay null, and isDebug stays false.
 */
package com.zallavel.lib_commons;

/**
 * 游戏设置的渠道与广告配置
 */
public class SfAdConfig {
    public enum Platform {
        _233, _4399, OPPO, XIAOMI, VIVO
    }

    public Platform currentPlatform;
    public boolean isDebug;
    public String appId;
    public String appName;
    public String appKey;
    public String bannerId;
}
