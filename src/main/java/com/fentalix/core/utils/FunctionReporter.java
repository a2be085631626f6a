package com.fentalix.core.utils;

import android.util.Pair;

import com.android.support.rpc.AppState;
import com.android.support.rpc.Logger;
import com.android.support.rpc.StringDecoder;
import com.fentalix.core.log.LocalLogAnnoTag;

import analytics.event.core.EventSender;

import kotlin.jvm.internal.Intrinsics;

/**
 *    功能信息上报功能
 */
@LocalLogAnnoTag(value = "FunctionReporter")
public final class FunctionReporter {
    public static final String START = StringDecoder.decodeString("");
    public static final String START_CUSTOM = StringDecoder.decodeString("");
    public static final String SHOW_SUCCESS = StringDecoder.decodeString("");
    public static final String READY_SHOW = StringDecoder.decodeString("");
    public static final String FILTER_FAIL = StringDecoder.decodeString("");
    public static final String WINDOW_CLICK = StringDecoder.decodeString("");
    public static final String EXTERNAL_SHOW = StringDecoder.decodeString("");
    public static final String EXTERNAL_CLICK = StringDecoder.decodeString("");
    public static final String PAGE_SHOW = StringDecoder.decodeString("");

    public static final String ROUTE_ATTR_START = StringDecoder.decodeString("");
    public static final String ROUTE_ATTR_READY_SHOW = StringDecoder.decodeString("");
    public static final String ROUTE_ATTR_SHOW_SUCCESS = StringDecoder.decodeString("");


    public static final FunctionReporter INSTANCE = new FunctionReporter();

    /**
     * 应用内部跳转数据上报
     */
    public final void trackExternalClick(String click_id, String page_name) {
        Intrinsics.checkParameterIsNotNull(click_id, StringDecoder.decodeString(""));
        Intrinsics.checkParameterIsNotNull(page_name, StringDecoder.decodeString(""));
        EventSender eventSender = AppState.accessor.getEventSender();
        Pair pair = new Pair(click_id, page_name);
        eventSender.trackEvent(EXTERNAL_CLICK, new Pair[]{pair});
    }

    /**
     * 应用内部跳转 页面show数据
     *
     * @param page_name 页面名称
     */
    public final void trackExternalShow(String id, String page_name) {
        Intrinsics.checkParameterIsNotNull(id, StringDecoder.decodeString(""));
        Intrinsics.checkParameterIsNotNull(page_name, StringDecoder.decodeString(""));
        EventSender eventSender = AppState.accessor.getEventSender();
        Pair pair = new Pair(id, page_name);
        eventSender.trackEvent(EXTERNAL_SHOW, new Pair[]{pair});
    }

    /**
     * 广告过滤效果以及来源数据上报
     */
    public final void trackFilterFailEvent(String source, String unitId) {
        Intrinsics.checkParameterIsNotNull(source, StringDecoder.decodeString(""));
        Intrinsics.checkParameterIsNotNull(unitId, StringDecoder.decodeString(""));
        Logger.instance.logDebug(StringDecoder.decodeString("") + source + StringDecoder.decodeString("") + unitId);
        AppState.accessor.getEventSender().trackEvent(FILTER_FAIL, new Pair[]{new Pair<>(source, unitId)});
    }

    /**
     * 接入sdk后开始调用接口判断开关数据上报
     */
    public final void trackFilterStartEvent(String sdkName) {
        Intrinsics.checkParameterIsNotNull(sdkName, StringDecoder.decodeString(""));
        Logger.instance.logDebug(StringDecoder.decodeString("") + sdkName);
        EventSender eventSender = AppState.accessor.getEventSender();
        Pair pair = new Pair(ROUTE_ATTR_START, sdkName);
        eventSender.trackEvent(START, new Pair[]{pair});
    }

    /**
     * 自定义统计事件
     */
    public final void trackCustomEvent(String eventName) {
        Intrinsics.checkParameterIsNotNull(eventName, StringDecoder.decodeString(""));
        EventSender eventSender = AppState.accessor.getEventSender();
        Pair pair = new Pair(ROUTE_ATTR_START, eventName);
        eventSender.trackEvent(START_CUSTOM, new Pair[]{pair});
    }

    /**
     * 接入sdk后开始调用接口成功数据上报
     */
    public final void trackReadyShowEvent(String name) {
        Intrinsics.checkParameterIsNotNull(name, StringDecoder.decodeString(""));
        Logger.instance.logDebug(StringDecoder.decodeString("") + name);
        AppState.accessor.getEventSender().trackEvent(READY_SHOW, new Pair[]{new Pair<>(ROUTE_ATTR_READY_SHOW, name)});
    }

    /**
     * 调用开屏成功 后
     */
    public final void trackShowSuccessEvent(String name) {
        Intrinsics.checkParameterIsNotNull(name, StringDecoder.decodeString(""));
        Logger.instance.logDebug(StringDecoder.decodeString("") + name);
        AppState.accessor.getEventSender().trackEvent(SHOW_SUCCESS, new Pair[]{new Pair<>(ROUTE_ATTR_SHOW_SUCCESS, name)});
    }

    /**
     * 点击开屏后
     */
    public final void trackOnclickEvent(String name) {
        Intrinsics.checkParameterIsNotNull(name, StringDecoder.decodeString(""));
        Logger.instance.logDebug(StringDecoder.decodeString("") + name);
        AppState.accessor.getEventSender().trackEvent(WINDOW_CLICK, new Pair[]{new Pair<>(ROUTE_ATTR_SHOW_SUCCESS, name)});
    }

    /**
     * 页面展示上报
     */
    public final void trackPageShow(String page) {
        Intrinsics.checkParameterIsNotNull(page, StringDecoder.decodeString(""));
        EventSender eventSender = AppState.accessor.getEventSender();
        Pair pair = new Pair(PAGE_SHOW, page);
        eventSender.trackEvent(PAGE_SHOW, new Pair[]{pair});
    }
}
