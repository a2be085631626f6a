/*
 * Pages a fixed list of views built beforehand, one page per view. Each page's key object is the
 * view itself, so isViewFromObject compares by identity.
 */
package com.common.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** A pager over ready-made views, one page each. */
class ViewListPagerAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount() = views.size

    override fun isViewFromObject(view: View, page: Any) = view === page

    /**
     * The same view instance comes back each time a page is instantiated; destroyItem takes it out
     * of the container, so it can be added again later.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = views[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
}
