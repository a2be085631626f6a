package app.ad.helper;

import android.view.View;

// Reads the feed view's measured size once it has been laid out.
public final class FeedViewMeasurer implements Runnable
{

    public final View view;

    public FeedViewMeasurer(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The values are read and then thrown away.
        view.getMeasuredHeight();
        view.getMeasuredWidth();
    }
}
