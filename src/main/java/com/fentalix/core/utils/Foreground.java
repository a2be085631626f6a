/*
 * Counts the app's started activities through the application's lifecycle callbacks and passes
 * each start and stop on to registered listeners. init registers the single shared instance with
 * the application, and get returns that same instance. isForeground reads the count, which every
 * onActivityStarted raises and every onActivityStopped lowers, including for ExcludedActivity
 * screens, whose stops only skip the listener calls.
 */
package com.fentalix.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import external.ExcludedActivity;

/**
 *    前后台监听：每个 Activity 的 onStart 通知 onBecameForeground，每个 onStop 通知 onBecameBackground
 *    （站外页面 ExcludedActivity 的 onStop 除外）
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {
    private static final Foreground instance = new Foreground();

    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Activities between onStart and onStop. For example, starting A, then B, then stopping A
     * leaves 1, so isForeground stays true across a hand-over between screens.
     */
    private int startedCount = 0;

    public interface Listener {
        void onBecameForeground(Activity activity);

        void onBecameBackground();
    }

    private Foreground() {
    }

    public static Foreground init(Application application) {
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    public static Foreground get() {
        return instance;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Listeners hear every start, not just the first, so two activities started in turn fire
        // onBecameForeground twice.
        for (Listener listener : listeners) {
            listener.onBecameForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decremented before the exclusion check, so excluded screens still count toward
        // isForeground.
        startedCount--;
        // Listeners skip out-of-app screens when they start (ForegroundListener) and cannot tell
        // which screen stopped, so the stop of such a screen is not reported.
        if (activity instanceof ExcludedActivity) return;
        for (Listener listener : listeners) {
            listener.onBecameBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
