/*
 * Supplies a ViewPager2 with exactly one page, a new PageFragment each time one is requested.
 */
package app.videoplayer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoPayPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment =  PageFragment()
    override fun getItemCount(): Int = 1
}
