package com.fentalix.core.utils.sp;

import android.content.Context;
import android.text.TextUtils;

import com.android.support.rpc.ConfigManager;
import com.android.support.rpc.Logger;
import com.android.support.rpc.StringDecoder;
import com.fentalix.core.config.scene.BaseSceneConfig;

public class SpRule {
    public static final String SP = StringDecoder.decode("");
    public static final String SP_SHOW_DATE = StringDecoder.decode("");
    public static final String SP_SHOW_INTERVAL = StringDecoder.decode("");
    public static final String SP_CENTER_SHOW_INTERVAL = StringDecoder.decode("");
    public static final String SP_CENTER_COUNT_LIMIT = StringDecoder.decode("");
    public static final String SP_COUNT_LIMIT = StringDecoder.decode("");
    public static final String SP_CENTER_COUNT_LIMIT_NAME = StringDecoder.decode("");
    public static final String SP_CENTER_SHOW_INTERVAL_NAME = StringDecoder.decode("");
    public static final String SP_BATTERY_SHOW_DATE = StringDecoder.decode("");
    public static final String SP_GUIDE_SHOW_TYPE = StringDecoder.decode("");

    public static int getDailyLimit(Context context, String tag, String type){
        String today = Times.dateNow();
        String name = getSpName(tag);
        String spt = EncryptSharedPref.getInstance().get(context, name, getShowDateSpKey(type), "");
        Logger.instance.logDebug(StringDecoder.decode("") + today + StringDecoder.decode("") + spt);
        if(!today.equals(spt))
            return 0;
        return EncryptSharedPref.getInstance().get(context, name, getCountLimitSpKey(type), 0);
    }
    public static void saveDailyLimit(Context context, String tag, String type){
        String name = getSpName(tag);
        String spShowDate = getShowDateSpKey(type);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, name);
        String today = Times.dateNow();
        String spt = EncryptSharedPref.getInstance().get(context, name, spShowDate, "");
        int count = 1;
        if (today.equals(spt)) {
            spShowDate = getCountLimitSpKey(type);
            count = EncryptSharedPref.getInstance().get(context, name, spShowDate, 0) + 1;
        } else {
            editor.put(spShowDate, today);
        }

        editor.put(getCountLimitSpKey(type), count);
        editor.apply();
    }

    public static int getCenterDailyLimit(Context context){
        String today = Times.dateNow();
        String name = getSpName(SP_CENTER_COUNT_LIMIT_NAME);
        String spDateKey = getShowDateSpKey(SP_CENTER_COUNT_LIMIT);
        String spt = EncryptSharedPref.getInstance().get(context, name, spDateKey, "");
        Logger.instance.logDebug(StringDecoder.decode("") + today + StringDecoder.decode("")  + spt);
        if(!today.equals(spt))
            return 0;
        return EncryptSharedPref.getInstance().get(context, name, getCenterCountLimitSpKey(SP_CENTER_COUNT_LIMIT), 0);
    }

    public static void saveCenterDailyLimit(Context context){
        String name = getSpName(SP_CENTER_COUNT_LIMIT_NAME);
        String spShowDate = getShowDateSpKey(SP_CENTER_COUNT_LIMIT);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, name);
        String today = Times.dateNow();
        String spt = EncryptSharedPref.getInstance().get(context, name, spShowDate, "");
        Logger.instance.logDebug(StringDecoder.decode("") + today + StringDecoder.decode("")  + spt + StringDecoder.decode("") + "");

        int count = 1;
        if(today.equals(spt)){
            spShowDate = getCenterCountLimitSpKey(SP_CENTER_COUNT_LIMIT);
            count += EncryptSharedPref.getInstance().get(context, name, spShowDate, 1);
        } else {
            editor.put(spShowDate, today);
        }

        editor.put(getCenterCountLimitSpKey(SP_CENTER_COUNT_LIMIT), count);
        editor.apply();
    }

    public static long getShowInterval(Context context, String tag, String type){
        String name = getSpName(tag);
        return EncryptSharedPref.getInstance().get(context, name, getTimeIntervalSpKey(type), 0L);
    }

    public static void saveShowInterval(Context context, String tag, String type){
        String name = getSpName(tag);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, name);
        editor.put(getTimeIntervalSpKey(type), System.currentTimeMillis());
        editor.apply();
    }

    public static Long getCenterShowInterval(Context context){
        String name = getSpName(SP_CENTER_SHOW_INTERVAL_NAME);
        return EncryptSharedPref.getInstance().get(context, name, getCenterTimeIntervalSpKey(SP_CENTER_SHOW_INTERVAL), 0L);
    }

    public static void saveCenterShowInterval(Context context){
        String name = getSpName(SP_CENTER_SHOW_INTERVAL_NAME);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, name);
        editor.put(getCenterTimeIntervalSpKey(SP_CENTER_SHOW_INTERVAL), System.currentTimeMillis());
        editor.apply();
    }

    public static void saveFunctionShowInfo(Context context, String function, String type, String confStr){
        saveShowInterval(context, function, type);
        saveDailyLimit(context, function, type);
        BaseSceneConfig sceneConf = (BaseSceneConfig) ConfigManager.holder.get().store.find(confStr);
        boolean saveCenterInterval = sceneConf != null && sceneConf.getCenterControlShowInterval() == 1;
        if(saveCenterInterval) {
            saveCenterShowInterval(context);
        }
        Logger.instance.logDebug(StringDecoder.decode("") + sceneConf + StringDecoder.decode("") + confStr);
        boolean saveCenterDaily = sceneConf != null && sceneConf.getCenterControlDailyLimit() == 1;
        if(saveCenterDaily) {
            saveCenterDailyLimit(context);
        }
    }

    public static void saveShowBattery(Context context, String tag, String type){
        String name = getSpName(tag);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, name);
        editor.put(type, true);

        String today = Times.dateNow();
        editor.put(type, true);
        editor.put(SP_BATTERY_SHOW_DATE, today);
        editor.apply();
    }

    public static Boolean getShowBattery(Context context, String tag, String type){
        String name = getSpName(tag);
        return EncryptSharedPref.getInstance().get(context, name, type, false);
    }

    public static String getBatteryDate(Context context, String tag){
        String name = getSpName(tag);
        String today = EncryptSharedPref.getInstance().get(context, name, SP_BATTERY_SHOW_DATE, "");
        return today;
    }

    public static int getGuideTpe(Context context, String tag){
        String name = getSpName(SP_GUIDE_SHOW_TYPE);
        return EncryptSharedPref.getInstance().get(context, name, tag, 1);
    }

    public static void saveGuideTpe(Context context, String tag, int type){
        String name = getSpName(SP_GUIDE_SHOW_TYPE);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, name);
        editor.put(tag, type);
        editor.apply();
    }

    public static String getSpName(String tag) {
        if(TextUtils.isEmpty(tag))
            throw new NullPointerException(StringDecoder.decode(""));
        return SP + tag;
    }

    public static String getShowDateSpKey(String ruleId) {
        if(TextUtils.isEmpty(ruleId))
            throw new NullPointerException(StringDecoder.decode(""));
        return SP_SHOW_DATE + ruleId;
    }

    public static String getCountLimitSpKey(String ruleId) {
        if(TextUtils.isEmpty(ruleId))
            throw new NullPointerException(StringDecoder.decode(""));
        return SP_COUNT_LIMIT + ruleId;
    }

    public static String getCenterCountLimitSpKey(String ruleId) {
        if(TextUtils.isEmpty(ruleId))
            throw new NullPointerException(StringDecoder.decode(""));
        return SP_CENTER_COUNT_LIMIT + ruleId;
    }

    public static String getTimeIntervalSpKey(String ruleId) {
        if(TextUtils.isEmpty(ruleId))
            throw new NullPointerException(StringDecoder.decode(""));
        return SP_SHOW_INTERVAL + ruleId;
    }

    public static String getCenterTimeIntervalSpKey(String ruleId) {
        if(TextUtils.isEmpty(ruleId))
            throw new NullPointerException(StringDecoder.decode(""));
        return SP_CENTER_SHOW_INTERVAL + ruleId;
    }
}
