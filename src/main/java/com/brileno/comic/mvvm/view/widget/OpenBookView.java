package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Book-opening view of the reader screen (callers use it as a plain View).
 */
public class OpenBookView extends View {
    /**
     * Only the two constructors, so it behaves exactly as a View.
     */
    public OpenBookView(Context context) {
        super(context);
    }

    public OpenBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
