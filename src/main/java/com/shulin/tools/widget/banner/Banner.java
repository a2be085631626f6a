/*
 * Image carousel built on a ViewPager it creates itself, with one page per entry in images.
 * setImages replaces the data, and the inner adapter rebuilds every page through createPage, where
 * the image loader and the optional subscript loader fill the image, corner badge and label.
 * Paging runs on a main-thread callback: start sets playing and posts tick, each next moves one
 * page and reposts, and onPause and onResume (also reached through the lifecycle observer) remove
 * and repost it. The indicator, when set, follows each selected page.
 */
package com.shulin.tools.widget.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.tools.widget.banner.ImageLoader;
import com.common.tools.widget.banner.SubscriptImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: one page per image, moved on every duration ms (the move takes speed ms) once
 * started; a tap on a page reports the page's position. Added as an observer of its owner's
 * lifecycle, it pauses on ON_PAUSE and resumes on ON_RESUME.
 */
public class Banner extends FrameLayout implements LifecycleEventObserver {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read by the adapter, createPage and next; setImages notifies the adapter after changing it.
     */
    protected final List<Object> images = new ArrayList<>();
    private final ViewPager pager;
    /**
     * A single Runnable instance, so removeCallbacks(tick) finds and cancels exactly the pending
     * post.
     */
    private final Runnable tick = this::next;
    private ImageLoader imageLoader;
    private SubscriptImageLoader subscriptLoader;
    private IndicatorView indicator;
    private OnItemClickListener itemClickListener;
    /**
     * Defaults are a 3000 ms stay and a 500 ms move. A new duration takes effect from the next
     * schedule, not for the tick already pending.
     */
    private long duration = 3000;
    private int speed = 500;
    /**
     * Set by start and cleared by no method here; it gates schedule, so onResume does nothing for
     * a banner never started.
     */
    private boolean playing;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // Reports every page as gone on notifyDataSetChanged, so all pages are destroyed
                // and rebuilt through createPage with the new images instead of keeping stale
                // ones.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = createPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private View createPage(int position) {
        Context context = getContext();
        Object path = images.get(position);
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Loaders are read when a page is built, so setting one affects only pages created
        // afterwards, such as those rebuilt by setImages.
        if (imageLoader != null) imageLoader.load(context, path, image);
        if (subscriptLoader != null) {
            ImageView badge = new ImageView(context);
            // The badge sits at the top-start corner and the label at the top-end, both over the
            // image, which fills the page.
            page.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            subscriptLoader.load(context, path, badge, position);
            TextView label = new TextView(context);
            page.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            subscriptLoader.loadText(context, path, label, position);
        }
        page.setOnClickListener(v -> {
            // position is fixed when the page is built; rebuilding on every data change keeps it
            // matching images.
            if (itemClickListener != null) itemClickListener.onItemClick(v, position);
        });
        return page;
    }

    /** Called when the page at position becomes the current one. */
    protected void onPageShown(int position) {
        if (indicator != null) indicator.setCurrent(position);
    }

    public void setImages(List<?> list) {
        images.clear();
        images.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        if (indicator != null) indicator.setCount(images.size());
        // Re-reports the current page, clamped to the new size, so the indicator follows the new
        // list even if onPageSelected does not fire. With current item 4 and 3 new images, it
        // reports 2.
        if (!images.isEmpty()) onPageShown(Math.min(pager.getCurrentItem(), images.size() - 1));
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setImageLoaderSubscript(SubscriptImageLoader loader) {
        subscriptLoader = loader;
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        indicator = indicatorView;
        // Takes the current image count at once, so the indicator can be attached before or after
        // setImages.
        indicator.setCount(images.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Time each page stays, in ms. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Time a page change takes, in ms. */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /** Starts paging on the timer. */
    public void start() {
        playing = true;
        schedule();
    }

    /** Restarts the timer of a started banner. */
    public void onResume() {
        // Reposts the tick only for a started banner. Repeated calls leave a single pending tick,
        // as schedule removes the old one first.
        schedule();
    }

    /** Holds the timer until onResume. */
    public void onPause() {
        // Removes the pending tick but keeps playing set, so the next onResume restarts paging. A
        // drag animation already running finishes.
        removeCallbacks(tick);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) onResume();
        else if (event == Lifecycle.Event.ON_PAUSE) onPause();
    }

    private void schedule() {
        // Removing first keeps at most one tick pending, whatever mix of start, onResume and next
        // calls it.
        removeCallbacks(tick);
        if (playing) postDelayed(tick, duration);
    }

    private void next() {
        int count = images.size();
        // With 0 or 1 images nothing moves, but the tick is still rescheduled below, so paging
        // starts once more images arrive.
        if (count > 1) {
            // Wraps after the last page; with 3 images the order is 0, 1, 2, 0.
            int target = (pager.getCurrentItem() + 1) % count;
            if (target == 0) {
                // The wrap back to the first page jumps without animation instead of scrolling
                // back across all pages.
                pager.setCurrentItem(0, false);
            } else if (pager.getWidth() == 0 || !pager.beginFakeDrag()) {
                // Falls back to the pager's smooth scroll when the pager has no width yet or a
                // fake drag cannot begin, such as while the user is dragging.
                pager.setCurrentItem(target, true);
            } else {
                // A fake drag of one page width, spread over speed ms.
                ValueAnimator drag = ValueAnimator.ofInt(0, pager.getWidth());
                // One pager width spread over speed ms. Each update drags by the step since the
                // last value, negated to move toward the next page: values 0, 300, 720 on a 720 px
                // pager drag by -300, then -420.
                drag.setDuration(speed);
                int[] last = {0};
                drag.addUpdateListener(a -> {
                    int value = (int) a.getAnimatedValue();
                    pager.fakeDragBy(last[0] - value);
                    last[0] = value;
                });
                drag.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Ending the drag lets the pager settle on the nearest page; the check
                        // skips the call when the drag has already ended.
                        if (pager.isFakeDragging()) pager.endFakeDrag();
                    }
                });
                drag.start();
            }
        }
        // Reposts even when no page moved, so the cycle repeats every duration ms while playing is
        // set.
        schedule();
    }
}
