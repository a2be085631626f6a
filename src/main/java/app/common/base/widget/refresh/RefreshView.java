package app.common.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinner of a SpringLayout: hidden at rest, shown for a moment when a refresh starts.
 */
public class RefreshView extends ProgressBar {
    private final Runnable hide = () -> setVisibility(INVISIBLE);

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void refresh() {
        setVisibility(VISIBLE);
        // Dropping the pending hide first lets a repeated refresh restart the 800 ms window.
        removeCallbacks(hide);
        postDelayed(hide, 800);
    }
}
