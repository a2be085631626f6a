/*
 * Copies each frame of an animation's scale and translation onto a comic reader list and redraws
 * it.
 */
package app.reader.zoom

import android.animation.ValueAnimator

import com.brileno.comic.mvvm.view.widget.ComicReadRecyclerView

class ScaleAnimationUpdater(val recyclerView: ComicReadRecyclerView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must hold float values named scale, tranX and tranY, or these casts fail.
        recyclerView.scale = animator.getAnimatedValue("scale") as Float
        val tx = animator.getAnimatedValue("tranX") as Float
        val ty = animator.getAnimatedValue("tranY") as Float
        recyclerView.tranX = tx
        recyclerView.tranY = ty
        recyclerView.invalidate()
    }
}
