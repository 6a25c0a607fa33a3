/*
 * Supplies one VideoListFragment per 30 chapters to the sheet's ViewPager2. All pages share the
 * same chapter list and listeners, and each page is told its index through its arguments.
 */
package app.videoplayer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaravel.juba.db.entity.JVideoChapter
import app.adapter.ChapterPagerAdapter.OnChapterPayListener
import app.adapter.ChapterPagerAdapter.OnChapterPickedListener

class VideoPagerAdapter(
    fragment: Fragment,
    private val videoId: Int,
    private val thumb: String?,
    private val videoList: ArrayList<JVideoChapter>,
    private val supportFragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheet,
    private val prePositon: Int?,
    private val videoPickedListener: OnChapterPickedListener?,
    private val videoPayedListener: OnChapterPayListener
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // one page per 30 chapters
        return if(videoList.size % 30 == 0) videoList.size / 30 else videoList.size / 30 + 1
    }

    override fun createFragment(position: Int): Fragment {
        val frag = VideoListFragment(videoId, thumb, videoList,supportFragmentManager, bottomSheet, prePositon, videoPickedListener, videoPayedListener)
        val bundle = Bundle()
        // VideoListFragment.onViewCreated reads this back under the same "position" key.
        bundle.putInt("position", position)
        frag.arguments = bundle
        return frag
    }
}
