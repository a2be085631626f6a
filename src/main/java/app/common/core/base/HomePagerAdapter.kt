/*
 * Hands a ViewPager a fixed fragment list; only the page on screen is resumed, the others stay
 * started.
 */
package app.common.core.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The home screen's pages, titled for the tab strip. */
class HomePagerAdapter(fm: FragmentManager, private val titles: Array<String>, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * titles is read up to the fragment count, so it needs at least as many entries as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
