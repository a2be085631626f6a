/*
 * Stretches its content when a nested-scrolling child is dragged past an end, moving every child
 * except the refresh spinner by translationY. Touch scrolls pass through the
 * NestedScrollingParent3 callbacks in order: accept cancels any running spring-back and marks a
 * drag, pre-scroll shrinks an existing stretch before the child moves, scroll turns the child's
 * leftover distance into stretch, and stop decides between refresh and load-more and posts a
 * follow-up task. Flings are joined only when fling load-more is on, and then they only report
 * load-more.
 */
package com.shulin.tools.widget.nestedscrolling;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import app.common.base.widget.refresh.RefreshView;
import unnamed.SpringLayoutTask;

/**
 * Hosts a nested-scrolling child (RecyclerView, NestedScrollView) and lets a drag past its top
 * or bottom stretch the content (half the finger distance), reporting the offset (positive =
 * pulled down). On release it springs back; a pull of 64dp or more reports refresh (down) or
 * load-more (up) when enabled.
 */
public class SpringLayout extends FrameLayout implements NestedScrollingParent3 {
    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnOutOfBoundsListener {
        void onOutOfBounds(float offset);
    }

    /** True while a drag is stretching the layout; a pending reset then leaves it alone. */
    public boolean mSpringEdited;
    private final NestedScrollingParentHelper helper = new NestedScrollingParentHelper(this);
    private final RefreshView refreshView;
    private final float threshold;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean flingLoadMore;
    private boolean flingReported;
    private OnRefreshLoadMoreListener refreshLoadMoreListener;
    private OnOutOfBoundsListener outOfBoundsListener;
    private ValueAnimator resetAnimator;
    private float offset;

    public SpringLayout(Context context) {
        this(context, null);
    }

    public SpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Offset, in pixels, that a release must reach; at density 2 this is 128 px of offset,
        // which is 256 px of finger travel because the stretch is half the drag.
        threshold = 64 * density;
        refreshView = new RefreshView(context);
        LayoutParams params = new LayoutParams((int) (36 * density), (int) (36 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = (int) (14 * density);
        // The spinner is a child too, so setOffset skips it and it stays fixed while the content
        // moves.
        addView(refreshView, params);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** When on, a fling that runs into the bottom also reports load-more, once per fling. */
    public void setFlingLoadMoreEnable(boolean enabled) {
        flingLoadMore = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshLoadMoreListener = listener;
    }

    public void setOnOutOfBoundsListener(OnOutOfBoundsListener listener) {
        outOfBoundsListener = listener;
    }

    /** The spinner shown at the top while a refresh starts. */
    public RefreshView getRefreshView() {
        return refreshView;
    }

    /** Springs the content back to rest. */
    public void resetSpringMode() {
        if (resetAnimator != null) resetAnimator.cancel();
        // Cancelling first keeps two animators from writing the offset at once; the new one runs
        // from the current offset to 0 in 250 ms and passes every frame through setOffset.
        resetAnimator = ValueAnimator.ofFloat(offset, 0f).setDuration(250);
        resetAnimator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        resetAnimator.start();
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshView) child.setTranslationY(value);
        }
        // The listener hears every change, including each frame of a spring-back.
        if (outOfBoundsListener != null) outOfBoundsListener.onOutOfBounds(value);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Vertical scrolls only; non-touch (fling) scrolls are joined only when fling load-more is
        // on.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && (type == ViewCompat.TYPE_TOUCH || flingLoadMore);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        helper.onNestedScrollAccepted(child, target, axes, type);
        // Reset at each accepted scroll, so each fling reports load-more at most once.
        flingReported = false;
        if (type != ViewCompat.TYPE_TOUCH) return;
        // A new touch stops a running spring-back, so the finger takes over from the current
        // offset.
        if (resetAnimator != null) resetAnimator.cancel();
        mSpringEdited = true;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (type != ViewCompat.TYPE_TOUCH) return;
        // While stretched, a drag back towards rest shrinks the stretch before the child scrolls.
        if (offset > 0 && dy > 0 || offset < 0 && dy < 0) {
            // take is in child pixels, twice the offset it removes, and never more than is needed
            // to reach 0; e.g. offset 30 and dy 100 give take 60 and offset 0, and the remaining
            // 40 px go to the child.
            int take = offset > 0 ? Math.min(dy, (int) (offset * 2)) : Math.max(dy, (int) (offset * 2));
            setOffset(offset - take / 2f);
            consumed[1] = take;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (type != ViewCompat.TYPE_TOUCH) {
            // dyUnconsumed > 0 here means the fling ran into the bottom.
            if (dyUnconsumed > 0 && loadMoreEnabled && !flingReported && refreshLoadMoreListener != null) {
                flingReported = true;
                refreshLoadMoreListener.onLoadMore();
            }
            return;
        }
        if (dyUnconsumed != 0) {
            // Leftover drag becomes half as much stretch with the sign flipped: dragging down at
            // the top leaves dyUnconsumed at -40, which raises the offset by 20. All of the
            // leftover is marked consumed.
            setOffset(offset - dyUnconsumed / 2f);
            consumed[1] += dyUnconsumed;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // The older overload runs the same logic with a scratch consumed array.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        helper.onStopNestedScroll(target, type);
        if (type != ViewCompat.TYPE_TOUCH) return;
        mSpringEdited = false;
        // Refresh wins over load-more; with no listener, neither is reported, but the task is
        // still posted while stretched.
        boolean refresh = refreshEnabled && offset >= threshold;
        if (refreshLoadMoreListener != null) {
            if (refresh) refreshLoadMoreListener.onRefresh();
            else if (loadMoreEnabled && offset <= -threshold) refreshLoadMoreListener.onLoadMore();
        }
        // The task gets kind 0 after a refresh is reported and kind 1 otherwise.
        if (offset != 0) post(new SpringLayoutTask(refresh ? 0 : 1, this));
    }

    @Override
    public int getNestedScrollAxes() {
        return helper.getNestedScrollAxes();
    }
}
