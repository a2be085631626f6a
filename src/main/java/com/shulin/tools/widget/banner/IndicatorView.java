/*
 * Draws one dot per page in a horizontal row; each setter stores its value and calls invalidate,
 * so onDraw repaints with the new count or highlight.
 */
package com.shulin.tools.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per banner page, the current one opaque; centred, dot size = view height.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float step = radius * 4;
        // x is the first dot's centre, chosen so the span step*(count-1) between the outer centres
        // sits in the middle; e.g. width 200 and height 10 give radius 5 and step 20, so 3 dots
        // are centred at 80, 100 and 120.
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + i * step, radius, radius, paint);
        }
    }
}
