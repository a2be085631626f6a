package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List view (callers use it as a plain RecyclerView).
 */
public class SpaceRecyclerView extends RecyclerView {
    /**
     * Only the two constructors, so it behaves exactly as a RecyclerView.
     */
    public SpaceRecyclerView(Context context) {
        super(context);
    }

    public SpaceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
