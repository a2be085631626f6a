/*
 * Builds one small TextView per tag and replaces the row's previous labels on each setTags call.
 */
package com.shulin.tools.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.common.widget.tag.TagModel;

import java.util.List;

/**
 * A row of small labels, one per tag.
 */
public class TagView extends LinearLayout {
    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<TagModel> tags) {
        // Without this, each call would add to the labels left by the previous one.
        removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (TagModel tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag.text);
            label.setTextColor(tag.textColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // 0 means no background resource, so the label keeps its default background.
            if (tag.backgroundRes != 0) label.setBackgroundResource(tag.backgroundRes);
            // Padding and the 4dp end margin are converted from dp with the screen density and
            // truncated to whole pixels; at density 1.5, 4dp becomes 6 px and 1dp becomes 1 px.
            label.setPadding((int) (4 * dp), (int) dp, (int) (4 * dp), (int) dp);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd((int) (4 * dp));
            addView(label, params);
        }
    }
}
