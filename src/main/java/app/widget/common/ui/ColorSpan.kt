/*
 * Styles a span of text by setting the paint's colour and text size; measuring the layout uses
 * only the size, and drawing uses both.
 */
package app.widget.common.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.ContextCompat
import com.brileno.comic.R

/** A highlighted number inside a dialog's text: the highlight colour at [sizeSp] sp. */
class ColorSpan(context: Context, sizeSp: Int) : MetricAffectingSpan() {
    private val color = ContextCompat.getColor(context, R.color.reader_unlock_count)
    /**
     * Converted from sp to pixels once, at construction: 14 sp at a scaledDensity of 2.0 gives 28
     * px.
     */
    private val size = sizeSp * context.resources.displayMetrics.scaledDensity

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        paint.textSize = size
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = size
    }
}
