/*
 * Turns touch gestures on the reading list into page actions. Flings with a vertical speed above
 * 2000 and vertical drags longer than 200 both hide the controls, the progress panel and the
 * brightness panel. The first such drag also sends a ReadPageClick event with the comic id and the
 * user's VIP flag. A single tap first closes an open progress or brightness panel. Otherwise it
 * acts by which third of AppState.screenHeight it lands in. Qualifying drags and paging taps set
 * activity.hasScrolled.
 */
package app.ui.listener;

import android.view.MotionEvent;

import app.config.AppState;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.brileno.comic.mvvm.view.widget.ComicReadRecyclerView;
import app.base.util.CommonParams;
import app.event.core.params.EventParams;
import app.track.core.Tracker;

import java.util.Map;

import org.json.JSONObject;

/**
 * 阅读页手势回调：单击按区域翻页或切换工具栏，滑动时上报并隐藏工具栏，快速滑动时隐藏工具栏
 */
public final class ComicReadGestureListener implements ComicReadRecyclerView.OnGestureListener {

    public final ComicReadActivityV2 activity;

    public ComicReadGestureListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only vertical speed counts: a fling with velocityY of 500 and any horizontal speed
        // leaves the controls showing.
        if (Math.abs(velocityY) > 2000.0) {
            activity.hideControls();
            ComicReadActivityV2.hideProgressPanel(activity);
            ComicReadActivityV2.hideBrightnessPanel(activity);
        }
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Travel is measured from the gesture's first event to the current one, not from the
        // per-call distanceY. A slow drag therefore qualifies once its total travel passes 200.
        if (Math.abs(e2.getY() - e1.getY()) > 200) {
            ComicReadActivityV2 self = activity;
            // 只在第一次滑动时上报
            if (self.scrollReportCount == 0) {
                // The increment makes scrollReportCount nonzero, so the "ReadPageClick" event is sent
                // once per page instance.
                self.scrollReportCount++;
                Map params = EventParams.buildParams(
                        "readScroll", "attr", "readScroll", self.comicId);
                UserInfo userInfo = AppState.userInfo;
                // With no user in AppState, String.valueOf receives null and stores the text
                // "null".
                params.put("userVip", String.valueOf(userInfo != null ? userInfo.getIsvip() : null));
                JSONObject jsonObject = new JSONObject(params);
                // Common parameters are merged into the same JSONObject before it is tracked.
                CommonParams.INSTANCE.addCommonParams(jsonObject);
                Tracker.track("ReadPageClick", jsonObject);
            }
            activity.hideControls();
            ComicReadActivityV2.hideProgressPanel(activity);
            ComicReadActivityV2.hideBrightnessPanel(activity);
            // hasScrolled is set by every qualifying scroll, not only the first.
            activity.hasScrolled = true;
        }
    }

    @Override
    public void onSingleTap(MotionEvent event) {
        ComicReadActivityV2 self = activity;
        // An open panel takes precedence: the tap only closes it and neither pages nor toggles
        // controls. Progress is checked before brightness.
        if (self.progressPanelShown) {
            ComicReadActivityV2.hideProgressPanel(self);
        } else if (self.brightnessPanelShown) {
            ComicReadActivityV2.hideBrightnessPanel(self);
        } else {
            // 点击区域按高度三等分：上部上翻，中部切换工具栏，下部下翻
            float y = event.getY();
            // For example, an AppState.screenHeight of 1800 gives 600. Taps below 600 scroll up
            // 1200, taps from 600 to 1200 toggle the controls, and taps at 1200 or more scroll
            // down 1200.
            float screenHeightThird = AppState.screenHeight / 3.0F;
            if (y < screenHeightThird) {
                // The scroll distance is two thirds of the screen height, negated to move upward.
                ComicReadActivityV2.getBinding(activity).readList.smoothScrollBy(0, (int) ((-screenHeightThird) * 2.0F));
                activity.hasScrolled = true;
            } else {
                float middleBoundary = screenHeightThird * 2.0F;
                if (y < middleBoundary) {
                    // Middle taps flip the controls according to controlsVisible and leave
                    // hasScrolled unchanged.
                    if (self.controlsVisible) {
                        self.hideControls();
                    } else {
                        self.showControls();
                    }
                } else {
                    ComicReadActivityV2.getBinding(activity).readList.smoothScrollBy(0, (int) middleBoundary);
                    activity.hasScrolled = true;
                }
            }
        }
    }
}
