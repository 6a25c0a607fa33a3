/*
 * The host must be JVideoPlayerActivity, whose presenter makes every request and whose chapterId
 * follows the page on screen. onViewCreated reads the arguments, wires the buttons and the page
 * callback, and fetches the series details and then the chapter list. It then builds a pager
 * adapter over that list, and each page change goes through onChapterShown. Following is kept as a
 * flag under followKey, which is set inside the request callbacks.
 */
package app.videoplayer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ChapterPagerAdapter
import app.binding.VideoPlayerBinding
import app.config.UserInfoHolder
import com.quaravel.juba.R
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.ui.JLoginActivityJ
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.JWelfareActivity
import storage.MmkvHelper

/**
 * The series' chapters in a vertical pager, one VideoPlayerFragment each, opened at chapterId. The chapter on
 * screen is kept under "<uid><videoId> chapterId", which JVideoPlayerActivity reads to resume, its number under
 * "<uid><videoId>chapterNum", which the shelf and history lists show, and is reported as watched.
 */
class ChapterPagerFragment : Fragment(), ChapterPagerAdapter.OnChapterPickedListener,
    ChapterPagerAdapter.OnChapterPayListener, ChapterPagerAdapter.OnPlayerClickListener {

    companion object {
        /**
         * Create the fragment here. onViewCreated reads both keys with requireArguments, which
         * throws when no arguments were set.
         */
        fun newInstance(videoId: Int, chapterId: Int): Fragment = ChapterPagerFragment().apply {
            arguments = Bundle().apply {
                putInt("video_id", videoId)
                putInt("chapter_id", chapterId)
            }
        }
    }

    private lateinit var binding: VideoPlayerBinding
    /**
     * One list object is shared with each adapter and bottom sheet. It is refilled in place.
     */
    private val videos = arrayListOf<JVideoChapter>()
    private var videoId = 0
    private var title = ""
    /**
     * Casts the host on every access, so any other activity throws ClassCastException.
     */
    private val player get() = requireActivity() as JVideoPlayerActivity
    /**
     * The key is per user and series, e.g. user 12 and series 345 give "12zhuiju345".
     */
    private val followKey get() = UserInfoHolder.userId + "zhuiju" + videoId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoId = requireArguments().getInt("video_id")
        binding.videoPlayerViewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onChapterShown(position)
        })
        binding.videoBackLayout.setOnClickListener { requireActivity().finish() }
        binding.showVideosLayout.setOnClickListener {
            // The sheet gets the chapter list, the current page and this fragment as its listener.
            VideoBottomSheet(parentFragmentManager, videoId, title, requireActivity().intent.getStringExtra("thumb"), videos,
                binding.videoPlayerViewpager2.currentItem, this, this).show(parentFragmentManager, null)
        }
        binding.layoutZhuiju.setOnClickListener { onFollowClick() }
        binding.layoutFuli.setOnClickListener { startActivity(Intent(requireContext(), JWelfareActivity::class.java)) }
        showFollowed()
        player.presenter.loadPlaybackDetails(videoId) { _, info ->
            title = info.name
            binding.tvTitle.text = title
            // Chapters are requested only after the title arrives, because each adapter is built
            // with it.
            loadChapters(requireArguments().getInt("chapter_id"), 50)
        }
    }

    /** Asks for [limit] chapters, and once more for all of them when the series has more. */
    private fun loadChapters(chapterId: Int, limit: Int) {
        player.presenter.loadChapterList(videoId, 1, 1, limit) { _, info ->
            if (info.total > info.items.size) return@loadChapterList loadChapters(chapterId, info.total)
            // The fragment may have been removed while waiting, and requireActivity would then
            // throw.
            if (!isAdded) return@loadChapterList
            videos.clear()
            videos.addAll(info.items)
            val pager = binding.videoPlayerViewpager2
            pager.adapter = ChapterPagerAdapter(this, videoId, title, requireActivity().intent.getStringExtra("thumb") ?: "",
                videos, this, this, this, pager)
            // Opens on the requested chapter without animation. An id that is not in the list
            // gives -1, which is raised to the first page.
            pager.setCurrentItem(videos.indexOfFirst { it.id == chapterId }.coerceAtLeast(0), false)
        }
    }

    private fun onChapterShown(position: Int) {
        val chapter = videos[position]
        player.chapterId = chapter.id
        MmkvHelper.getInstance().encode(UserInfoHolder.userId + videoId + " chapterId", chapter.id)
        MmkvHelper.getInstance().encode(UserInfoHolder.userId + videoId + "chapterNum", position + 1)
        // Reported with the stored sysId, or 0 when none was saved.
        player.presenter.reportViewingRecord(MmkvHelper.getInstance().getInt("sysId", 0).toString(), chapter.id)
        // Page index 4 shows chapter 5 between the two string resources.
        binding.tvNum2.text = "${getString(R.string.num)}${position + 1}${getString(R.string.ji)}"
    }

    override fun onChapterPicked(position: Int?, chapterId: Int?) {
        // A null position is ignored. Otherwise the pager moves, and onChapterShown handles the
        // new page.
        position?.let { binding.videoPlayerViewpager2.currentItem = it }
    }

    /** A chapter was bought: the list is fetched again, so its page (now and when rebuilt later) has it unlocked. */
    override fun onChapterPay(position: Int, fromBottomSheet: Boolean) = loadChapters(videos[position].id, videos.size)

    override fun onPlayerClick() {
        // Both bars follow the nav layout's state: visible ones are hidden and hidden ones are
        // shown.
        val shown = if (binding.playerNavLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.playerNavLayout.visibility = shown
        binding.videoBackLayout.visibility = shown
    }

    private fun onFollowClick() {
        // A logged-out user is sent to log in, and nothing is stored.
        if (!UserInfoHolder.isLogin()) return startActivity(Intent(requireContext(), JLoginActivityJ::class.java))
        if (MmkvHelper.getInstance().decodeBool(followKey, false)) {
            // The stored flag and the icons change only inside the request callback.
            player.presenter.removeFromCollection("$videoId") { MmkvHelper.getInstance().encode(followKey, false); showFollowed() }
        } else {
            player.presenter.addToCollection(videoId) { _, _ -> MmkvHelper.getInstance().encode(followKey, true); showFollowed() }
        }
    }

    private fun showFollowed() {
        val followed = MmkvHelper.getInstance().decodeBool(followKey, false)
        binding.layoutZhuijuNew.visibility = if (followed) View.VISIBLE else View.GONE
        binding.icZhuiju.visibility = if (followed) View.INVISIBLE else View.VISIBLE
    }
}
