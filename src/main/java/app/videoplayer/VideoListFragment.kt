/*
 * Shows one page of up to 30 chapters in a three-column grid. Its page index comes from the
 * "position" argument set by VideoPagerAdapter. It cuts that page's slice from the full chapter
 * list and hands both lists to VideoChapterAdapter.
 */
package app.videoplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.R
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.ui.JVideoPlayerActivity
import app.adapter.ChapterPagerAdapter.OnChapterPayListener
import app.adapter.ChapterPagerAdapter.OnChapterPickedListener

class VideoListFragment(
    private val videoId: Int,
    private val thumb: String?,
    private val videoList: ArrayList<JVideoChapter>,
    private val supportFragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheet,
    private val prePositon: Int?,
    private val videoPickedListener: OnChapterPickedListener?,
    private val videoPayedListener: OnChapterPayListener
) : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // If there are no arguments, position is null and the slice stays empty.
        val position = bundle?.getInt("position")
        val start =  position?.let { position * 30 + 1}
        val end =  position?.let { position * 30 + 30}
        val video_part = arrayListOf<JVideoChapter>()
        if (start != null && end != null) {
            // start and end are 1-based and inclusive, and numbers past the list end are skipped.
            // With 75 chapters, page 2 spans 61..90 and keeps 61..75, i.e. list indices 60..74.
            for(i in start until end + 1) {
                if (i <= videoList.size) {
                    video_part.add(videoList[i - 1])
                }
            }
        }
        val recv = view.findViewById<RecyclerView>(R.id.videoListRecycleView)
        // position is passed as tabNum so cells can number chapters across pages.
        val chapterAdapter = VideoChapterAdapter(requireActivity() as JVideoPlayerActivity, thumb, videoList,video_part, position, supportFragmentManager, bottomSheet, prePositon, videoPickedListener, videoPayedListener)
        recv.layoutManager = GridLayoutManager(view.context, 3)
        recv.adapter = chapterAdapter

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video_list, container, false)
    }
}
