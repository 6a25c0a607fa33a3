/*
 * Shows a video's chapter list in a bottom sheet dialog, paged 30 chapters per tab, along with a
 * follow button. onViewCreated asks the hosting JVideoPlayerActivity's presenter for chapters and
 * fills videoChapters. Only after that does it build a VideoPagerAdapter and attach a
 * TabLayoutMediator, so tabs and pages appear once the list is complete. Each page is a
 * VideoListFragment whose cells dismiss this sheet and forward picks and purchases to the
 * listeners given here. The follow state lives in MMKV: it is read when the view is created and
 * written after addToCollection answers.
 */
package app.videoplayer

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.ui.JLoginActivityJ
import com.quaravel.juba.ui.JVideoPlayerActivity
import storage.MmkvHelper
import app.adapter.ChapterPagerAdapter.OnChapterPayListener
import app.adapter.ChapterPagerAdapter.OnChapterPickedListener
import app.config.UserInfoHolder

/**
 * The host activity must be a JVideoPlayerActivity, because its presenter is reached by casting
 * requireActivity().
 */
class VideoBottomSheet(private val supportFragmentManager: FragmentManager,
                        private val videoId: Int?,
                        private val title: String?,
                        private val thumb: String?,
                       private val videos: ArrayList<JVideoChapter>,
                       private val prePositon: Int?,
                       private val videoPickedListener: OnChapterPickedListener?,
                       private val videoPayedListener: OnChapterPayListener
) : BottomSheetDialogFragment() {

    /**
     * Size of the first request; if the reported total is larger, a second request fetches every
     * chapter in one page.
     */
    private val defaultPageSize = 50
    /**
     * Filled only by the load callbacks; this same list instance goes to VideoPagerAdapter, so
     * every page and cell reads from it.
     */
    private var videoChapters: ArrayList<JVideoChapter> = arrayListOf()

    private lateinit var userInfo: JUserInfo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video_bottom_sheet, container, false)
    }
    override fun onStart() {
        super.onStart()
        val videosLayout = dialog?.window?.findViewById<ConstraintLayout>(R.id.videosLayout)
        val lp = videosLayout?.getLayoutParams()
        if (lp != null) {
            // Height is 3/5 of the full display height from system resources, e.g. 2000 px gives
            // 1200 px; the multiply runs before the integer divide.
            lp.height = Resources.getSystem().displayMetrics.heightPixels * 3/5
        }
        videosLayout?.setLayoutParams(lp)

        // The !! requires the dialog window to contain videosLayout by the time onStart runs.
        val behavior = BottomSheetBehavior.from(videosLayout!!)
        behavior.isHideable = false
        // Peek is 3/4 of the display (1500 px for 2000 px); with hiding disabled and state
        // expanded, the sheet opens fully and cannot be dragged shut.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels * 3/4
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ProgressBar>(R.id.videoListPb).visibility = View.VISIBLE
        userInfo = UserInfoHolder.getUserInfo()
        videoId?.let {
            (requireActivity() as JVideoPlayerActivity).presenter.loadChapterList(videoId, 1,1, defaultPageSize) {
 activity, info ->
                if (isAdded) {
                    if(info.total > defaultPageSize) {
                        // first page is incomplete, load the whole list at once
                        (requireActivity() as JVideoPlayerActivity).presenter.loadChapterList(videoId, 1, 1, info.total) {
 activity1, info1 ->
                            info1.items.forEach {
                                videoChapters.add(it)
                            }
                            if (isAdded) {
                                view.findViewById<ProgressBar>(R.id.videoListPb).visibility = View.INVISIBLE
                                view.findViewById<TextView>(R.id.videoUpdateState).text = "$title | ${getString(R.string.video_updated)}${videoChapters.size}${getString(R.string.ji)}"

                                val vPager = view.findViewById<ViewPager2>(R.id.videoListViewPager)
                                val mediator =
                                    TabLayoutMediator(view.findViewById(R.id.videoListTabLayout), vPager
                                    ) { tab, position ->
                                        // 每30条一个page
                                        val start = (position * 30) + 1
                                        val end = position * 30 + 30
                                        // With 75 chapters, tab 0 shows 1-30 and tab 1 shows
                                        // 31-60. Tab 2 shows 61-75, because its end of 90 is not
                                        // below the size.
                                        if(end < videoChapters.size)
                                            tab.setText("$start-$end")
                                        else
                                            tab.setText("$start-${videoChapters.size}")
                                    }
                                // The adapter is set before attach(), since
                                // TabLayoutMediator.attach needs the ViewPager2 to already have an
                                // adapter.
                                vPager.adapter = VideoPagerAdapter(this, videoId, thumb, videoChapters,supportFragmentManager, this, prePositon, videoPickedListener, videoPayedListener)
                                mediator.attach()
                            }
                        }
                    } else {
                        // The total fits in the first page, so its items are the whole list and no
                        // second request is made.
                        info.items.forEach {
                            videoChapters.add(it)
                        }
                        if (isAdded) {
                            view.findViewById<ProgressBar>(R.id.videoListPb).visibility = View.INVISIBLE
                            view.findViewById<TextView>(R.id.videoUpdateState).text = "$title | ${getString(R.string.video_updated)}${videoChapters.size}${getString(R.string.ji)}"

                            val vPager = view.findViewById<ViewPager2>(R.id.videoListViewPager)
                            val mediator =
                                TabLayoutMediator(view.findViewById(R.id.videoListTabLayout), vPager
                                ) { tab, position ->
                                    // 每30条一个page
                                    val start = (position * 30) + 1
                                    val end = position * 30 + 30
                                    if(end < videoChapters.size)
                                        tab.setText("$start-$end")
                                    else
                                        tab.setText("$start-${videoChapters.size}")
                                }
                            vPager.adapter = VideoPagerAdapter(this, videoId, thumb, videoChapters,supportFragmentManager, this, prePositon, videoPickedListener, videoPayedListener)
                            mediator.attach()
                        }
                    }
                }
            }
        }
        val mmkv = MmkvHelper.defaultMmkv()
        // The key joins the user id, "zhuiju" and the video id, so the flag is per user and per
        // video; a missing key reads as false.
        val isFollowed = mmkv.decodeBool(userInfo.id.toString() + "zhuiju" + videoId, false)
        if(isFollowed)
            view.findViewById<ConstraintLayout>(R.id.btnZhuiJu).visibility = View.INVISIBLE
        view.findViewById<ConstraintLayout>(R.id.btnZhuiJu).setOnClickListener { btn ->
            if(UserInfoHolder.isLogin()) {
                // The progress dialog is shown through the shared dataViewModel and hidden again
                // inside the addToCollection callback.
                JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(true)
                videoId?.let {
                    (requireActivity() as JVideoPlayerActivity).presenter.addToCollection(videoId) { activity, jsr ->
                        JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
                        // The sheet may be gone by now; the follow still counts.
                        if (isAdded) Toast.makeText(requireContext(), "追剧成功", Toast.LENGTH_LONG).show()
                        val mmkv = MmkvHelper.defaultMmkv()
                        // The flag is written in the addToCollection callback together with hiding the
                        // button, so later openings of the sheet keep the button hidden.
                        mmkv.encode(userInfo.id.toString() + "zhuiju" + videoId, true)
                        btn.visibility = View.INVISIBLE
                    }
                }
            } else {
                // Without a login, the click only opens the login activity and nothing is stored.
                startActivity(Intent(requireActivity(), JLoginActivityJ::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is created, so the VideoListBottomSheetDialog
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.VideoListBottomSheetDialog)
    }
}
