package app.comic.core.module.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in a line of text, centred on the text's height, with [left] and [right] pixels of
 * space beside it and moved down by [offset] pixels.
 */
class CenteredImageSpan(drawable: Drawable?, val left: Int, val right: Int, val offset: Int) : ImageSpan(drawable!!) {
    /**
     * Width is the bounds width plus both margins, e.g. 4 + 32 + 4 = 40; fm is left unchanged, so
     * the text sets the line height.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        left + drawable.bounds.width() + right

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val image = drawable
        // save and restore undo the translate before anything else is drawn.
        canvas.save()
        // Top 0, bottom 60 and an image 40 high give y = 10, before offset is added.
        canvas.translate(x + left, (top + bottom - image.bounds.height()) / 2f + offset)
        image.draw(canvas)
        canvas.restore()
    }
}
