/*
 * Handles the reading page's remove-ad button. After ClickAspect records the click, Vip2Activity
 * is started with a Bundle whose "form" is "removeAd" and whose "comicId" is the current comic.
 */
package app.ui.listener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import app.stat.core.aspect.ClickAspect;
import app.base.common.util.Navigator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 阅读页去广告按钮，跳转 Vip2Activity
 */
public final class VipRemoveAdClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;

    public VipRemoveAdClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        Activity context = activity.getActivity();
        Map<String, String> event = new HashMap<>();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time is formatted as yyyy-MM-dd HH:mm:ss in the default locale and time zone. It is
        // put into the map only, not into the bundle.
        String formattedNow = formatter.format(new Date(System.currentTimeMillis()));
        event.put("time", formattedNow);
        ComicReadActivityV2 self = activity;
        String comicId = self.comicId;
        Bundle bundle = new Bundle();
        bundle.putString("form", "removeAd");
        // comicId is read from the activity at click time and may be null, which Bundle.putString
        // accepts.
        bundle.putString("comicId", comicId);
        Navigator.INSTANCE.navigate(Vip2Activity.class, bundle);
    }
}
