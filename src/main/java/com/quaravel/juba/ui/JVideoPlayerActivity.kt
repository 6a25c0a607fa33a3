/*
 * Launches and runs the full-screen chapter player. start packs the ids and flags into an intent,
 * and initData reads them back, picks the chapter to open and adds ChapterPagerFragment. initView
 * stamps the session start time. The companion functions turn app-wide network-error and progress
 * LiveData into loading-dialog calls. On destroy, a logged-in user's session of one minute or more
 * is sent to the presenter as a watch record, and each resume hides the system bars again.
 */
package com.quaravel.juba.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.commit
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.entity.JSimpleReturn
import com.tencent.mmkv.MMKV
import storage.MmkvHelper
import app.config.UserInfoHolder
import app.binding.ActivityVideoPlayerBinding
import app.request.VideoPlayerPresenter
import app.videoplayer.ChapterPagerFragment

/**
 * Full-screen player that hosts ChapterPagerFragment for videoId and chapterId, and reports watch
 * time for logged-in users when it is destroyed.
 */
class JVideoPlayerActivity : JVideoBaseActivity<VideoPlayerPresenter, ActivityVideoPlayerBinding>(
    R.layout.activity_video_player
) {

    private var videoId: Int = 0
    private var thumb: String = ""
    var chapterId: Int = 0
    private var isFromVideoShelf = false
    private var isFromDeepLink = false
    private var title = ""
    var startTime:Long = 0
    var endTime:Long = 0

    var wakeLock:PowerManager.WakeLock? = null

    companion object {
        fun start(
            context: Context?,
            videoId: Int,
            thumb:String?,
            id: Int?,
            title:String?,
            isGoFromDeepLink:Boolean = false
        ) {
            // A null context or a videoId of 0 ends the call without launching anything.
            if(context==null)return
            if (videoId == 0) {
                return
            }

            val intent = Intent(context, JVideoPlayerActivity::class.java)
            intent.putExtra("video_id", videoId)
            intent.putExtra("thumb", thumb)
            intent.putExtra("chapter_id", id)
            intent.putExtra("title", title)
            intent.putExtra("is_go_from_deeplink",isGoFromDeepLink)

            context.startActivity(intent)
        }

        fun onNetworkError(activity: JVideoPlayerActivity, isShow: Boolean) {
            // Only a true value hides the dialog, and false leaves it as it is.
            if(isShow) activity.hideProgressDialog()
        }

        fun onShowProgress(activity: JVideoPlayerActivity, isShow: Boolean) {
            if(isShow) activity.showProgressDialog() else activity.hideProgressDialog()
        }

        fun onPlayRecordSaved(activity: JVideoPlayerActivity, jsr: JSimpleReturn) {

        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {

    }

    /**
     * Its pages, chapter sheet and pay sheet take their listeners in constructors the system can't
     * call on recreation, so no saved fragment is restored: the player starts afresh from its intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(null)

    override fun initData() {

        userInfo = UserInfoHolder.getUserInfo()
        videoId = intent.getIntExtra("video_id", 0)

        // The template turns a missing extra into the text "null", so neither thumb nor title is
        // ever null.
        thumb = "${intent.getStringExtra("thumb")}"
        isFromVideoShelf = intent.getBooleanExtra("is_go_from_videoshelf", false)
        isFromDeepLink = intent.getBooleanExtra("is_go_from_deeplink", false)

        chapterId = intent.getIntExtra("chapter_id", 0)
        // Unless the player was opened from a deep link, a chapter saved in MMKV replaces the
        // intent's chapter. The key is built from UserInfoHolder.userId, videoId and " chapterId".
        // A stored 0 or a missing entry keeps the intent's value.
        if (!isFromDeepLink) {
            val num = MMKV.defaultMMKV()?.getInt(UserInfoHolder.userId + videoId + " chapterId", 0)

            num?.let {
                if(num != 0){
                    chapterId = num
                }
            }
        }

        MmkvHelper.getInstance().decodeBool("${UserInfoHolder.userId}open_all_auto_pay")
        title = "${intent.getStringExtra("title")}"

        val fragmentManager = supportFragmentManager
        // The fragment is built with the videoId and chapterId settled above, so the chapter
        // override has to come before this commit.
        fragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, ChapterPagerFragment.newInstance(videoId, chapterId))
        }
    }

    val chapters = arrayListOf<JVideoChapter>()

    private var userInfo: JUserInfo? = null

    override fun initView() {
        // Marks the start of the watch session that onDestroy measures.
        startTime = System.currentTimeMillis()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wakeLock = (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"exoplayer:keep bright")

    }

    override fun initListener() {
        // Both observers are bound to this activity's lifecycle, so the shared LiveData stops
        // calling into it once the activity is destroyed.
        JMyApplication.requireApplication().dataViewModel.networkError.observe(this) {
            onNetworkError(this, it)
        }

        JMyApplication.requireApplication().dataViewModel.showProgressDialog.observe(this) {
            onShowProgress(this, it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        if(UserInfoHolder.isLogin()){
            endTime = System.currentTimeMillis()
            // Integer division keeps only whole minutes. 150000 ms becomes 150 s and then 2
            // minutes, while 59999 ms becomes 0 and nothing is reported. Start and end times go to
            // the presenter in seconds.
            val durationInMin = (endTime - startTime)/1000/60
            if (durationInMin >=1){
                requirePresenter().recordWatchDuration(chapterId,videoId,durationInMin,startTime/1000,endTime/1000){ activity, jsr ->
                    onPlayRecordSaved(activity, jsr)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The bars are hidden again on every resume, so they stay hidden when the activity returns
        // to the foreground.
        hideSystemUi()
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY  // 沉浸式状态栏
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE)
    }

    override fun onPause() {
        super.onPause()
    }
}
