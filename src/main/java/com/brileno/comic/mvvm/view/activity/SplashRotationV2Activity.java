/*
 * Runs the launch splash by starting a splash ad in the layout's frame while ConfigViewModel
 * fetches the server's config, with this activity as the SettingCallback that receives the answer.
 * Two flags, adEnded and configAnswered, join these two asynchronous paths. The ad-end path calls
 * checkAgeAndNavigate, and the config path calls onConfigAnswered, so whichever runs second finds
 * both flags set and routes on. Routing opens AgeActivity when the config asks for an age gate and
 * no check is stored, and otherwise runs navigateToMain, which chooses a screen from
 * AppState.referrer. The ad slot depends on a first-launch flag kept in SharedPreferences and on
 * the adType intent extra.
 */
package com.brileno.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;

import com.kwad.sdk.R;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.model.bean.Setting;
import com.shulin.tools.bean.Bean;

import app.base.core.activity.BaseActivity;
import app.base.common.util.Navigator;
import ad.slot.AdPosition;
import app.ui.binding.GroupBinding;
import app.ui.listener.SplashAdListener;
import app.ad.helper.SplashAdListenerAdapter;
import app.config.AppState;
import app.base.mvvm.view.ViewModelLocator;
import app.comic.viewmodel.ConfigViewModel;
import app.data.SettingCallback;


public final class SplashRotationV2Activity extends BaseActivity<GroupBinding> implements SettingCallback {

    /**
     * Loaded once in initData from the "ageCheck" preference, and false when nothing is stored
     * there; with the gate on it decides between AgeActivity and the main screen.
     */
    public boolean ageChecked;

    /**
     * Starts from the config held in AppState when initData runs, and onConfigLoaded recomputes it
     * from the server's config, so the later value wins.
     */
    public boolean needAgeGate;

    /** The splash moves on once the ad has ended and the server's config has answered or failed. */
    public boolean adEnded;

    /**
     * Set by onConfigAnswered after a loaded config, an error or a failure alike, and never
     * cleared, so a single answer is enough.
     */
    public boolean configAnswered;

    /**
     * Chooses the ad slot on launches after the first; the intent extra can override this default.
     */
    public int adType = 35;

    @Override
    public void onClick(View view) {
    }

    @Override
    public void setListeners() {
    }

    @Override
    public GroupBinding createViewBinding() {
        // Each required view is looked up in turn, and id always holds the one being tried, so a
        // null lookup drops out of the chain with id naming that view; for example, a missing
        // Group leaves id at 2131231109 and the exception names that resource.
        View root = getLayoutInflater().inflate(2131427397, null, false);
        int id = 2131231076;
        FrameLayout frame = (FrameLayout) root.findViewById(2131231076);
        if (frame != null) {
            id = 2131231109;
            Group group = (Group) root.findViewById(2131231109);
            if (group != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) root.findViewById(R.id.icon);
                if (icon != null) {
                    id = 2131231229;
                    ImageView image = (ImageView) root.findViewById(2131231229);
                    if (image != null) {
                        id = 2131231790;
                        LinearLayout container = (LinearLayout) root.findViewById(2131231790);
                        if (container != null) {
                            id = 2131232243;
                            TextView label = (TextView) root.findViewById(2131232243);
                            if (label != null) {
                                id = com.iBookStar.R.id.tv_time;
                                TextView timeText = (TextView) root.findViewById(com.iBookStar.R.id.tv_time);
                                if (timeText != null) {
                                    // The binding is built only when all seven lookups succeed,
                                    // and the inflated root itself is cast to ConstraintLayout.
                                    GroupBinding groupBindingInflate = new GroupBinding((ConstraintLayout) root, frame,
                                            group, icon, image, container, label, timeText);
                                    return groupBindingInflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        Context context = getActivity();
        // Both reads fall back to their defaults when the preference was never written: false for
        // ageCheck and 0 for AppState.age.
        ageChecked = context.getSharedPreferences("ageCheck", 0).getBoolean("ageCheck", false);
        Context ageContext = getActivity();
        AppState.age = ageContext.getSharedPreferences("age", 0).getInt("age", 0);
        // This value comes from the config already in AppState and is only provisional until the
        // server answers.
        needAgeGate = AppState.defaultConfig.getAgeVersion();
        // The server's config (ConfigViewModel) replaces AppState.defaultConfig before the next
        // screens read it.
        ViewModelLocator.getViewModel(this, ConfigViewModel.class).loadConfig();
        // FLAG_FULLSCREEN hides the status bar behind the ad.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A null intent or missing extras leaves adType at its default.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Extras without an adType key keep 35.
                adType = extras.getInt("adType", adType);
            }
        }
        Activity activity = getActivity();
        FrameLayout container = getBinding().frame;
        int type = adType;
        SplashAdListener callBack = new SplashAdListener(this);
        AdPosition firstInstall = AdPosition.首次安装开屏;
        String firstLaunchKey = AppState.firstInstallTag;
        String posId;
        // The very first launch uses the first-install slot and marks it as used
        if (activity.getSharedPreferences(firstLaunchKey, 0).getInt(firstLaunchKey, 0) == 0) {
            posId = firstInstall.nextAdId(activity);
            String launchKey = AppState.firstInstallTag;
            // apply writes to disk asynchronously, but the in-memory preferences already return 1,
            // so a second splash in the same process also skips this branch.
            SharedPreferences.Editor editor = activity.getSharedPreferences(launchKey, 0).edit();
            editor.putInt(launchKey, 1);
            editor.apply();
        } else {
            // Example: on a later launch started with extra adType 36, this picks AdPosition.热启动
            // and takes its next id; a value outside 35 to 37 leaves posId empty.
            switch (type) {
                case 35:
                    posId = AdPosition.冷启动.nextAdId(activity);
                    break;
                case 36:
                    posId = AdPosition.热启动.nextAdId(activity);
                    break;
                case 37:
                    posId = firstInstall.nextAdId(activity);
                    break;
                default:
                    posId = "";
                    break;
            }
        }
        // The SDK draws into the binding's frame, and the size set below is the whole display in
        // pixels, so a 1080×2340 screen gives ADSuyiAdSize(1080, 2340).
        ADSuyiSplashAd ad = new ADSuyiSplashAd(activity, container);
        AdGroup group = new AdGroup<>(null, null);
        Resources resources = activity.getResources();
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        Resources heightResources = activity.getResources();
        int heightPixels = heightResources.getDisplayMetrics().heightPixels;
        ad.setLocalExtraParams(new ADSuyiExtraParams.Builder().adSize(new ADSuyiAdSize(widthPixels, heightPixels))
                .build());
        ad.setImmersive(false);
        // Ad events reach SplashAdListener, which holds this activity, through
        // SplashAdListenerAdapter, together with an AdGroup built from two nulls.
        ad.setListener(new SplashAdListenerAdapter(callBack, group));
        ad.loadAd(posId);
    }

    public final void navigateToMain() {
        // If MainActivity is not open yet, it is opened. If it is already open, referrer "1" opens
        // it again, "2" opens SpecialEventActivity, and any other value opens nothing before the
        // splash closes.
        if (!Navigator.isOpened(MainActivity.class)) {
            Navigator.navigate(MainActivity.class);
        } else {
            String shortcut = AppState.referrer;
            if (!shortcut.equals("1")) {
                if (shortcut.equals("2")) {
                    // The referrer is cleared here, so a later splash with MainActivity open
                    // reaches the case that opens nothing instead of reopening
                    // SpecialEventActivity.
                    AppState.referrer = "";
                    Bundle extras = new Bundle();
                    extras.putString("shortcut", "2");
                    Navigator.navigate(SpecialEventActivity.class, extras);
                }
            } else {
                Navigator.navigate(MainActivity.class);
            }
        }
        // finish runs on every path, so the splash does not stay beneath whichever screen was
        // opened.
        finish();
    }

    /**
     * AgeActivity replaces the main screen only when the config asks for the age gate and no check
     * is stored. Called when the ad ends; waits for the server's config, whose answer calls it again.
     */
    public static final void checkAgeAndNavigate(SplashRotationV2Activity activity) {
        // adEnded is set before the early return, so that onConfigAnswered can call this method
        // again once the server answers and then get past the check.
        activity.adEnded = true;
        if (!activity.configAnswered) return;
        // Example: with the gate on and no stored check, AgeActivity opens and the splash closes
        // without navigateToMain, so AppState.referrer is left untouched.
        if (activity.needAgeGate) {
            if (activity.ageChecked) {
                activity.navigateToMain();
            } else {
                Navigator.navigate(AgeActivity.class);
                activity.finish();
            }
        } else {
            activity.navigateToMain();
        }
    }

    @Override
    public void onConfigLoaded(Bean<Config> bean) {
        // A response without data keeps the config held so far, and needAgeGate is then recomputed
        // from whichever config AppState now holds.
        if (bean.getData() != null) AppState.defaultConfig = bean.getData();
        needAgeGate = AppState.defaultConfig.getAgeVersion();
        onConfigAnswered();
    }

    @Override
    public void onSettingLoaded(Bean<Setting> bean) {
    }

    /** Without the server's config the one held so far decides. */
    @Override
    public void onError(Throwable throwable) {
        onConfigAnswered();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Treated the same as onError, so a failed request does not hold the splash back.
        onConfigAnswered();
    }

    /**
     * configAnswered must be set before the check, because checkAgeAndNavigate returns at once
     * while it is false; if the ad is still showing, routing waits for the ad-end call.
     */
    private void onConfigAnswered() {
        configAnswered = true;
        if (adEnded) checkAgeAndNavigate(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key while the splash is showing
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
