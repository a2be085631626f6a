package com.fentalix.core.constant;

import android.util.Log;

import com.android.support.rpc.ConfigManager;
import com.android.support.rpc.StringDecoder;
import com.fentalix.core.config.scene.FunctionAdConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 *    常量的集合
 */
public final class Constants {
//region 广告的id区域
    public static final Constants INSTANCE = new Constants();

    private final String getAdIds(int adType) {
        // 判断广告配置是否为空
        ConfigManager.Companion companion = ConfigManager.Companion;
        Log.e(StringDecoder.decodeString(""), StringDecoder.decodeString(companion.getInstance().adConfig == null ? "" : ""));
        if (companion.getInstance().adConfig == null) return null;
        Log.e(StringDecoder.decodeString(""), String.valueOf(companion.getInstance().adConfig.getSlotIdConfig()));

        FunctionAdConfig.AdSlotIdConfig adSlotIdConfig = companion.getInstance().adConfig.getSlotIdConfig();

        if (adSlotIdConfig != null) {
            switch (adType) {
                //锁屏广告大图
                case 1:
                    return adSlotIdConfig.getLockScreenBigNative() != null ? adSlotIdConfig.getLockScreenBigNative().getSlotId() : null;
                case 2:// 功能页广告
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
                case 4:// 功能页中的监控广告
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
                case 3:// 插页广告
                    return adSlotIdConfig.getLockScreenInter() != null ? adSlotIdConfig.getLockScreenInter().getSlotId() : null;
                case 6:// 新闻详情页的广告
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
                case 5:// 锁屏悬浮广告
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
                case 7:// 首页新闻广告1
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
                case 8:// 首页新闻广告2
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
                case 9:// 首页新闻广告3
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
                case 10:// 外部视频
                    return adSlotIdConfig.getOutVideoAd() != null ? adSlotIdConfig.getOutVideoAd().getSlotId() : null;
                case 11:// 外部全屏视频广告
                    return adSlotIdConfig.getOutVideoQuan() != null ? adSlotIdConfig.getOutVideoQuan().getSlotId() : null;
                case 12:// 外部卸载页插屏
                    return adSlotIdConfig.getOutInstallInAd() != null ? adSlotIdConfig.getOutInstallInAd().getSlotId() : null;
                default:// 其余类型使用功能页广告
                    return adSlotIdConfig.getFunctionNative() != null ? adSlotIdConfig.getFunctionNative().getSlotId() : null;
            }
        }
        return null;
    }

    /**
     * 获取新闻详情页中的广告id
     */
    public final String getDETAIL_NATIVE_AD() {
        return getAdIds(6);
    }

    /**
     * 获取解锁屏幕 大图的广告id
     */
    public final String getLOCK_AD_ID() {
        return getAdIds(1);
    }

    /**
     * 获取功能页广告
     */
    public final String getFUNCTION_AD_ID() {
        return getAdIds(2);
    }

    /**
     * 功能页中的监控广告id
     */
    public final String getFUNCTION_MONITOR_AD_ID() {
        return getAdIds(4);
    }

    /**
     * 插页广告id
     */
    public final String getINTERSTITIAL_AD() {
        return getAdIds(3);
    }

    /**
     * 首页新闻广告1
     */
    public final String getNEWS_NATIVE_FIRST() {
        return getAdIds(7);
    }

    /**
     * 首页新闻广告2
     */
    public final String getNEWS_NATIVE_SECOND() {
        return getAdIds(8);
    }

    /**
     * 首页新闻广告3
     */
    public final String getNEWS_NATIVE_THIRD() {
        return getAdIds(9);
    }

    /**
     * 锁屏悬浮广告id
     */
    public final String getLOCK_FLOAT_AD() {
        return getAdIds(5);
    }

    /**
     * 获取外部视频广告id
     */
    public final String getOUT_VIDEO_AD() {
        return getAdIds(10);
    }

    /**
     * 外部视频全屏视频广告
     */
    public final String getOUT_VIDEO_QUAN() {
        return getAdIds(11);
    }

    /**
     * 外部卸载页插屏id
     */
    public final String getINTERSTITIAL_AD_UNINSTALL() {
        return getAdIds(12);
    }

    /**
     * 云控配置获取
     */
    public static final String KEY_FROM = StringDecoder.decodeString("");
    public static final String VALUE_NET = StringDecoder.decodeString("");
    public static final String VALUE_RUBBISH = StringDecoder.decodeString("");
    public static final String VALUE_SPEED = StringDecoder.decodeString("");
    public static final String VALUE_CHICK = StringDecoder.decodeString("");
    public static final String UNINSTALL_FUNCTION_CONFIG_PATH = StringDecoder.decodeString("");
    public static String DEFAULT_FUNCTION_CONFIG_PATH = StringDecoder.decodeString("");
    public static final String DEFAULT_AD_CONFIG_PATH = StringDecoder.decodeString("");

    public final String getDEFAULT_FUNCTION_CONFIG_PATH() {
        return DEFAULT_FUNCTION_CONFIG_PATH;
    }

    public final void setDEFAULT_FUNCTION_CONFIG_PATH(String value) {
        Intrinsics.checkParameterIsNotNull(value, StringDecoder.decodeString(""));
        DEFAULT_FUNCTION_CONFIG_PATH = value;
    }
}
