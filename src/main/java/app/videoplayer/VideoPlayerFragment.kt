/*
 * Plays one chapter from a shared chapter list inside a pager page, and only after checking that
 * the chapter may be watched. onViewCreated reads the chapter's position, URL, thumbnail and id
 * from the arguments and picks the entry at that position from videos. On every resume,
 * loadCurrentVideo does one of four things: it opens a pay dialog, buys the chapter automatically
 * through the presenter, asks the presenter for chapter details once a purchase is known, or
 * builds an ExoPlayer. Pause, stop and destroy all call pausePlayback, which saves the window and
 * offset and then releases the player, so the next resume builds a fresh player that seeks back to
 * that point.
 */
package app.videoplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ChapterPagerAdapter
import app.binding.FragmentVideoPlayerBinding
import app.config.UserInfoHolder
import app.request.VideoPlayerPresenter
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.ui.JVideoPlayerActivity

/**
 * The videos list is indexed directly by position. When a chapter ends, videoPickedListener
 * receives the next index, and the pick and pay listeners are handed on to the pay dialog.
 */
class VideoPlayerFragment(private val videos: ArrayList<JVideoChapter>, private val videoPickedListener: ChapterPagerAdapter.OnChapterPickedListener, private val videoPayedListener: ChapterPagerAdapter.OnChapterPayListener, private val playerViewClickListener: ChapterPagerAdapter.OnPlayerClickListener, private val viewPager2: ViewPager2) : Fragment() {
    private var videoId: Int? = null
    private var position: Int? = null
    private var videoUrl: String? = null
    private var title: String? = null
    private var thumbUrl: String? = null
    private var player: ExoPlayer? = null
    /**
     * resumeWindow and resumePosition are written by pausePlayback and read by seekTo on the next
     * load; at 0 and 0L the first play starts from the beginning.
     */
    private var resumeWindow: Int = 0
    private var resumePosition: Long = 0L
    private var chapter: JVideoChapter? = null
    private var payDialog: VideoPayDialog? =null
    private lateinit var viewBinding: FragmentVideoPlayerBinding
    /**
     * Set by pausePlayback and checked in onChapterLoaded, so a details reply that arrives after
     * the page paused neither opens a dialog nor builds a player.
     */
    private var isPaused: Boolean = false
    /**
     * Once true, loads go through loadChapterDetails instead of trusting isCanWatch on the list
     * entry, which nothing here updates after a purchase.
     */
    private var purchased: Boolean = false
    private var isReady: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 從 arguments 取得資料
        arguments?.let {
            // The other keys are read only when a position is present; a missing videoId reads as
            // 0 from getInt.
            it.takeIf { it.containsKey("position") }?.apply {
                position = getInt("position")
                videoUrl = getString("video_url")
                title = getString("title")
                thumbUrl = getString("thumb")
                videoId = getInt("videoId")

                // The position must be a valid index into videos. Without a position argument,
                // chapter stays null and loadCurrentVideo only sets up the buttons.
                position?.let { chapter = videos.get(it) }
            }
        }
        // The thumbnail covers the player until the player first reports STATE_READY, which hides
        // it.
        Glide.with(viewBinding.thumbImage).load(thumbUrl).into(viewBinding.thumbImage)
        viewBinding.playerView.setControllerShowTimeoutMs(2000) // 2秒沒操作自動隱藏
        viewBinding.playerView.setControllerAutoShow(false) // 不會一進來就顯示
        viewBinding.playerView.setOnClickListener {
            onPlayerClick(it)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume because pausePlayback released the player, so a page that comes
        // back needs a new player seeked to the saved point.
        loadCurrentVideo()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops playback and frees the player as soon as the page loses the resumed
        // state.
        pausePlayback()
    }

    override fun onStop() {
        super.onStop()
        pausePlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        pausePlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface PurchaseCallback {
        fun onPurchased()
    }

    private fun loadCurrentVideo() {
        // Cleared on every load because pausePlayback sets it, and onResume calls this again after
        // onPause.
        isPaused = false
        viewBinding.progressBar.setVisibility(View.VISIBLE)
        val user = UserInfoHolder.getUserInfo()
        // With a null chapter this block is skipped, and only the button setup at the end runs.
        chapter?.let { cpt ->
            // 先驗證是否已購買
            if (purchased) {
                ((requireActivity() as JVideoPlayerActivity).presenter as VideoPlayerPresenter).loadChapterDetails(cpt.id) { ch ->
                    onChapterLoaded(cpt, ch)
                }
            } else {
                if (isPaused) return@let
                // Uses the watch flag from the list entry; watchable chapters play straight from
                // the videoUrl argument.
                if(!cpt.isCanWatch) {
                    // The auto-pay record is looked up by the chapter's video_id, so the setting
                    // applies to the whole video rather than to one chapter.
                    val autoPay =
                        JMyApplication.requireApplication().autoPayVideoChapterRepository.findId(cpt.video_id)
                    // Auto-pay needs isAuto == 1 and strictly more coins than the price. With 50
                    // coins and a 50-coin chapter, the pay dialog opens instead; after a
                    // successful auto-pay, onAutoPayFinished reloads.
                    if (autoPay.isAuto == 1 && user.coins.toInt() > cpt.coins) {
                        (requireActivity() as JVideoPlayerActivity).showProgressDialog()
                        ((requireActivity() as JVideoPlayerActivity).presenter as VideoPlayerPresenter).purchaseChapter(cpt.id, ::onAutoPayFinished)
                    } else {
                        // The dialog gets the previous and current positions; for position 0 the
                        // previous one is -1.
                        payDialog = VideoPayDialog(
                            cpt,
                            videoPickedListener,
                            videoPayedListener,
                            position?.minus(1),
                            position,
                            true,
                            object : PurchaseCallback { // 購買成功後的回調
                                override fun onPurchased() {
                                    // A successful purchase marks the chapter purchased and
                                    // reloads, which now takes the presenter details path.
                                    purchased = true
                                    loadCurrentVideo()
                                }
                            },
                            false
                        )
                        // Not cancelable, so back presses and outside taps cannot close the
                        // dialog; only a purchase or pausePlayback ends it.
                        payDialog!!.isCancelable = false
                        payDialog?.show(parentFragmentManager, null)
                    }
                } else {
                    // 播放影片
                    val player = ExoPlayer.Builder(requireContext()).build()
                    viewBinding.playerView.player = player
                    val mediaItem = MediaItem.fromUri(videoUrl.toString())
                    player.setMediaItem(mediaItem)
                    // Continues from the point saved by the last pausePlayback; on a first load
                    // that is window 0, position 0.
                    player.seekTo(resumeWindow, resumePosition)
                    player.playWhenReady = true
                    // playWhenReady is set before prepare, so playback starts as soon as enough is
                    // buffered.
                    player.prepare()
                    // Kept so pausePlayback can save its position and release it.
                    this.player = player

                    // ✅ 播放結束自動跳下一集
                    player.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(state: Int) {
                            when (state) {
                                Player.STATE_ENDED -> {
                                    position?.let {
                                        // Advances only when a later chapter exists. With 5
                                        // chapters, ending at position 3 picks 4, and ending at 4
                                        // does nothing.
                                        if (it < videos.size - 1) {
                                            videoPickedListener.onChapterPicked(it + 1, cpt.id)
                                        }
                                    }
                                }

                                Player.STATE_BUFFERING -> {
                                    viewBinding.progressBar.setVisibility(View.VISIBLE)
                                }

                                // Hides both the spinner and the thumbnail; later buffering shows
                                // the spinner again, but the thumbnail stays hidden.
                                Player.STATE_READY -> {
                                    viewBinding.progressBar.setVisibility(View.GONE)
                                    viewBinding.thumbImage.setVisibility(View.GONE)
                                }
                            }
                        }
                        override fun onPlayerError(error: PlaybackException) {
                            Toast.makeText(context, "播放錯誤", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
        }
        // Runs after every load, whatever branch was taken, so the controller never shows next,
        // previous, rewind or fast-forward buttons.
        val pv = viewBinding.playerView
        pv.setShowNextButton(false)
        pv.setShowPreviousButton(false)

        // rewind / fast forward 按鈕消失
        pv.setShowRewindButton(false)
        pv.setShowFastForwardButton(false)
    }

    /**
     * ch is the freshly loaded chapter; its isCanWatch and source_path decide playback, while cpt,
     * the list entry, goes to the dialog and supplies the id passed on auto-advance.
     */
    private fun onChapterLoaded(cpt: JVideoChapter, ch: JVideoChapter) {
        // The details reply is asynchronous; if the page paused meanwhile, nothing is shown and no
        // player is built.
        if (isPaused) return
        if (!ch.isCanWatch) {
            payDialog = VideoPayDialog(
                cpt,
                videoPickedListener,
                videoPayedListener,
                position?.minus(1),
                position,
                true,
                object : PurchaseCallback { // 購買成功後的回調
                    override fun onPurchased() {
                        purchased = true
                        loadCurrentVideo()
                    }
                },
                false
            )
            payDialog!!.isCancelable = false
            payDialog?.show(parentFragmentManager, null)
        } else {
            // 播放影片
            val player = ExoPlayer.Builder(requireContext()).build()
            viewBinding.playerView.player = player
            // Plays the source_path from the loaded details rather than the video_url argument.
            val mediaItem = MediaItem.fromUri(ch.source_path)
            player.setMediaItem(mediaItem)
            player.seekTo(resumeWindow, resumePosition)
            player.playWhenReady = true
            player.prepare()
            this.player = player

            // ✅ 播放結束自動跳下一集
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_ENDED -> {
                            position?.let {
                                if (it < videos.size - 1) {
                                    videoPickedListener.onChapterPicked(it + 1, cpt.id)
                                }
                            }
                        }

                        Player.STATE_BUFFERING -> {
                            viewBinding.progressBar.setVisibility(View.VISIBLE)
                        }

                        Player.STATE_READY -> {
                            viewBinding.progressBar.setVisibility(View.GONE)
                            viewBinding.thumbImage.setVisibility(View.GONE)
                        }

                        // STATE_IDLE is handled only on this path, where it turns off
                        // keep-screen-on for the player view.
                        Player.STATE_IDLE -> {
                            viewBinding.playerView.setKeepScreenOn(false)
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    Toast.makeText(context, "播放錯誤", Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    /**
     * Called by the presenter after an automatic purchase. It closes the shared progress dialog,
     * refreshes the user info so the coin count updates, then reloads through the details path.
     */
    private fun onAutoPayFinished(activity: JVideoPlayerActivity, jsr: JSimpleReturn) {
        JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
        JMyApplication.requirePay().fetchUserInfo()
        purchased = true
        loadCurrentVideo()
    }

    private fun onPlayerClick(view: View) {
        // The click is forwarded to the page-level listener; the view argument is not used.
        playerViewClickListener.onPlayerClick()
    }

    private fun pausePlayback() {
        // Closes an open pay dialog so it does not stay on screen after the page pauses.
        if (payDialog != null && payDialog!!.isVisible) {
            payDialog!!.dismiss()
        }
        isPaused = true
        player?.let { p ->
            resumeWindow = p.currentMediaItemIndex
            resumePosition = p.currentPosition
            p.playWhenReady = p.playWhenReady
            p.pause()
            // After release this player cannot be reused, so loadCurrentVideo builds a new one on
            // the next resume.
            p.release()
        }
    }
}
