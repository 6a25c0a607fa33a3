/*
 * Feeds a ViewPager2 with one VideoPlayerFragment per chapter. Shared state goes to each
 * fragment's constructor: the full chapter list, the three callbacks and the pager itself.
 * Page-specific values go into the fragment's argument bundle. The page count tracks the chapter
 * list size.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.videoplayer.VideoPlayerFragment
import com.quaravel.juba.db.entity.JVideoChapter

class ChapterPagerAdapter(
    fragment: Fragment,
    val videoId: Int,
    val title: String,
    val thumb: String,
    val videos: ArrayList<JVideoChapter>,
    val onVideoPickedListener: OnChapterPickedListener,
    val onVideoPayedListener: OnChapterPayListener,
    val onPlayerViewClickListener: OnPlayerClickListener,
    val viewPager2: ViewPager2

) : FragmentStateAdapter(fragment) {

    /**
     * These callbacks are only passed through to the page fragments; the adapter never invokes
     * them itself.
     */
    interface OnChapterPickedListener {
        fun onChapterPicked(position: Int?, chapterId: Int?)
    }

    interface OnPlayerClickListener {
        fun onPlayerClick()
    }

    interface OnChapterPayListener {
        fun onChapterPay(position: Int, fromBottomSheet: Boolean)
    }

    /**
     * 根据position返回对应的Fragment
     *
     * @param position fragment索引
     * @return 关联索引位置的Fragment
     */
    override fun createFragment(position: Int): Fragment {
        val ft = VideoPlayerFragment(
            videos,
            onVideoPickedListener,
            onVideoPayedListener,
            onPlayerViewClickListener,
            viewPager2
        )
        val bun = Bundle()
        bun.putInt("videoId", videoId)
        bun.putInt("position", position)
        // Indexes the chapter list directly, so position must stay below videos.size. For example,
        // page 2 gets videos[2].source_path as its URL.
        bun.putString("video_url", videos[position].source_path)
        bun.putString("title", title)
        bun.putString("thumb", thumb)
        ft.arguments = bun
        return ft
    }

    /**
     * 获取页面个数
     *
     * @return 页面个数
     */
    override fun getItemCount(): Int = videos.size

}
