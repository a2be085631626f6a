package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Floating icon with a close button in its top corner (shown once it has an image). hide/pause
 * slide it half past the nearer side edge and dim it; reset/cancelHide/refresh bring it back.
 */
public class DragFloatActionView extends FrameLayout {
    private final ImageView icon;
    private final ImageView close;

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        close = new ImageView(context);
        // Stays hidden until setCloseImageRes supplies an image.
        close.setVisibility(GONE);
        // 16dp in pixels; for example, 48 at density 3.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        addView(close, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public void setImageResource(int resId) {
        icon.setImageResource(resId);
    }

    /** Loads the icon from a URL. */
    public void setImageResource(String url) {
        Glide.with(getContext()).load(url).into(icon);
    }

    public void setCloseImageRes(int resId) {
        close.setImageResource(resId);
        close.setVisibility(VISIBLE);
    }

    public void setClickIcon(View.OnClickListener listener) {
        icon.setOnClickListener(listener);
    }

    public void setClickClose(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }

    public void hide() {
        View parent = (View) getParent();
        // Needs a parent. It compares the view's centre with the parent's: a 100-wide view at left
        // 600 in a 1000-wide parent has centre 650, so it slides right by 50.
        boolean right = getLeft() + getWidth() / 2 > parent.getWidth() / 2;
        // Moves by translation, not layout position, so reset returns it by animating the
        // translation back to 0.
        animate().translationX(right ? getWidth() / 2f : -getWidth() / 2f).alpha(0.5f).setDuration(200);
    }

    /**
     * pause and onSettling share hide; cancelHide, refresh and onIdle share reset.
     */
    public void pause() {
        hide();
    }

    public void reset() {
        animate().translationX(0).alpha(1f).setDuration(200);
    }

    public void cancelHide() {
        reset();
    }

    public void refresh() {
        reset();
    }

    /** The page under it settles into a fling: step aside. */
    public void onSettling() {
        hide();
    }

    /** The page under it stopped scrolling: come back. */
    public void onIdle() {
        reset();
    }
}
