package com.fentalix.core.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.android.support.rpc.StringDecoder;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 *    android工具类
 */
public final class AndroidUtils {
    public static final AndroidUtils INSTANCE = new AndroidUtils();

    /**
     * 获取应用名称
     */
    public final String getAppName(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decodeString(""));
        try {
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            String string = context.getResources().getString(labelRes);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decodeString(""));
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取应用图标
     */
    public final Drawable getAppIcon(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decodeString(""));
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager;
            if (packageName != null) {
                packageManager = context.getPackageManager();
                return packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * app是否在前台，封装方法版
     */
    public final boolean isAppInTop(Context paramContext) {
        Intrinsics.checkParameterIsNotNull(paramContext, StringDecoder.decodeString(""));
        boolean flag = true;
        if (!isTopActivity(paramContext) || !appIsInForeGround(paramContext)) {
            Foreground foreground = Foreground.get();
            Intrinsics.checkNotNullExpressionValue(foreground, StringDecoder.decodeString(""));
            if (!foreground.isForeground())
                flag = false;
            else
                flag = true;
        }
        return flag;
    }

    private final boolean isTopActivity(Context paramContext) {
        boolean flag = false;
        try {
            String str = getAppPackName(paramContext.getApplicationContext());
            Object object = paramContext.getSystemService(StringDecoder.decodeString(""));
            if (object == null)
                throw new NullPointerException(StringDecoder.decodeString(""));
            ComponentName componentName = ((ActivityManager) object).getRunningTasks(1).get(0).topActivity;
            Intrinsics.checkNotNullExpressionValue(componentName, StringDecoder.decodeString(""));
            String str1 = componentName.getPackageName();
            flag = Intrinsics.areEqual(str1, str);
        } catch (Exception exception) {
            exception.printStackTrace();
            return flag;
        }
        return flag;
    }

    private final boolean appIsInForeGround(Context paramContext) {
        try {
            Object object = paramContext.getApplicationContext().getSystemService(StringDecoder.decodeString(""));
            if (object == null)
                throw new NullPointerException(StringDecoder.decodeString(""));
            ActivityManager activityManager = (ActivityManager) object;
            Context context = paramContext.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decodeString(""));
            String str = context.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            if (list != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
                while (true) {
                    while (iterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                        if (Intrinsics.areEqual(runningAppProcessInfo.processName, str)) {
                            int nImportance = runningAppProcessInfo.importance;
                            if (nImportance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        } catch (Exception exception) {
            return false;
        }
        return false;
    }

    private final String getAppPackName(Context paramContext) {
        if (paramContext == null)
            return "";
        String packageName = "";
        synchronized (paramContext) {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = paramContext.getPackageManager().getApplicationInfo(paramContext.getPackageName(), 0);
            } catch (Exception e) {
                applicationInfo = null;
            }
            if (applicationInfo != null) {
                packageName = applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decodeString(""));
            }
            return packageName;
        }
    }

    public final long getFirstAppInstallTime(Context paramContext) {
        try {
            Intrinsics.checkParameterIsNotNull(paramContext, StringDecoder.decodeString(""));
            PackageManager packageManager = paramContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decodeString(""));
            PackageInfo packageInfo = packageManager.getPackageInfo(paramContext.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder.decodeString(""));
            return packageInfo.firstInstallTime;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常，原样向外抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
