package com.brileno.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of entry buttons on a home tab (declared inside it); dfPage names the tab it sits on.
 */
public class HomeButtonView extends LinearLayout {
    /**
     * Both the public field and the setter write it; this class never reads it.
     */
    public String dfPage;

    public HomeButtonView(Context context) {
        super(context);
    }

    public HomeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDfPage(String dfPage) {
        this.dfPage = dfPage;
    }
}
