/*
 * Shows a bottom-sheet paywall for one locked chapter. It offers a coin purchase, a VIP upgrade
 * and a switch for buying later chapters automatically. When the view is created, it reads the
 * saved auto-pay choice and the stored auto-pay row for the video, then sets panel visibility and
 * wires the clicks. Each start sizes and expands the sheet, and each resume refreshes the balance.
 * Purchases and auto-pay changes go through the presenter of the hosting JVideoPlayerActivity, so
 * the sheet must be shown over that activity.
 */
package app.videoplayer

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.ChapterPagerAdapter
import app.binding.FragmentVideoPay2Binding
import app.config.UserInfoHolder
import app.ui.CornerOptions
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.entity.JAutoPayVideoChapter
import com.quaravel.juba.entity.JVideoDetailInfo
import com.quaravel.juba.ui.JLoginActivityJ
import com.quaravel.juba.ui.JRechargeActivityJ
import com.quaravel.juba.ui.JVIPActivity
import com.quaravel.juba.ui.JVideoPlayerActivity
import storage.MmkvHelper

/**
 * position is the chapter index reported to the listeners, autoPlay decides whether buying or
 * closing also drives playback, and fromBottomSheet is passed unchanged to onChapterPay.
 */
class VideoPayDialog(
    private val video: JVideoChapter, 
    private val videoPickedListener: ChapterPagerAdapter.OnChapterPickedListener?,
    private val videoPayedListener: ChapterPagerAdapter.OnChapterPayListener?,
    private val prePosition: Int?, 
    private val position: Int?,
    private val autoPlay: Boolean,
    private val videoBuyListener: VideoPlayerFragment.PurchaseCallback?, 
    private val fromBottomSheet: Boolean): BottomSheetDialogFragment() {



    private lateinit var videoPayBinding : FragmentVideoPay2Binding
    private var payType = 2 //1------>全部，2----->单集

    /**
     * Set to 1 when the repository marks this video as auto-bought; it is read only in
     * onViewCreated, to pick which switch icon starts visible.
     */
    private var autoPayState = 0
    /**
     * Assigned in onViewCreated and again on every resume; onCoinPayClick compares its balance
     * with the chapter price.
     */
    private lateinit var userInfo: JUserInfo

    private fun onCoinPayClick(view: View?) {
        if (!UserInfoHolder.isLogin()) {
            requireActivity().startActivity(Intent(requireContext(), JLoginActivityJ::class.java))
            return
        }
        // The balance is held as text and parsed here; if the price exceeds it, the sheet closes
        // and the recharge screen opens for this video and chapter instead of buying.
        if (video.coins > userInfo.coins.toInt()) {
            dismiss()
            JRechargeActivityJ.start(
                context, video.video_id,
                video.id, 1)
        } else {
            (requireActivity() as JVideoPlayerActivity).showProgressDialog()
            (requireActivity() as JVideoPlayerActivity).presenter.purchaseChapter(video.id) { activity, jsr ->
                if (jsr.status.equals("success")) {
                    // Hides the progress shown before the request and refetches user info so the
                    // deducted balance is reloaded.
                    JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
                    val payService = JMyApplication.requirePay()
                    payService.fetchUserInfo()

                    // In all-chapters mode, a successful buy also registers auto-purchase for the
                    // whole video and stores flag 1 once the presenter answers.
                    if (payType == 1) {
                        (requireActivity() as JVideoPlayerActivity).presenter.purchaseAutomatically(
                            video.video_id,
                            payType
                        ) { jsr1 ->
                            JMyApplication.requireApplication().autoPayVideoChapterRepository.insert(JAutoPayVideoChapter(video.video_id, 1))
                        }
                    }
                    // The sheet closes before the listeners run; the buy callback fires only
                    // during auto-play, while onChapterPay always gets the index, which must be
                    // non-null here.
                    dismiss()
                    if (autoPlay) {
                        videoBuyListener?.onPurchased()
                    }
                    videoPayedListener?.onChapterPay(position!!,fromBottomSheet)
                } else {
                    // Not bought: the progress goes and the sheet stays, the chapter still locked.
                    JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
        // Without a chapter index there is nothing to step back to, so closing only dismisses.
        if (position == null) {
            return
        }
        // open prev video.
        if (autoPlay) {
            // Steps back one chapter, e.g. closing at index 5 picks index 4.
            videoPickedListener?.onChapterPicked(position - 1, null)
        }
    }

    /**
     * Turns auto-purchase off: it sets single-chapter mode, tells the presenter, records flag 0
     * and swaps the visible switch icon.
     */
    private fun onChapterPayClick(view: View) {
        payType = 2
        (requireActivity() as JVideoPlayerActivity).presenter.purchaseAutomatically(video.video_id,payType){
            JMyApplication.requireApplication().autoPayVideoChapterRepository.insert(JAutoPayVideoChapter(video.video_id, 0))
        }
        view.visibility = View.GONE
        videoPayBinding.imgAutoClose.visibility = View.VISIBLE
    }

    /**
     * This is the reverse of onChapterPayClick, plus an analytics event: it sets all-chapters
     * mode, records flag 1 and shows the "on" icon.
     */
    private fun onAutoPayClick(view: View) {
        JMyApplication.requireAnalytics().onEvent("自动购买勾选量")
        payType = 1
        (requireActivity() as JVideoPlayerActivity).presenter.purchaseAutomatically(video.video_id,payType){
            JMyApplication.requireApplication().autoPayVideoChapterRepository.insert(JAutoPayVideoChapter(video.video_id, 1))
        }
        view.visibility = View.GONE
        videoPayBinding.imgAutoOpen.visibility = View.VISIBLE
    }

    /**
     * Guests go to login first; otherwise the VIP screen opens with this video, this chapter and
     * its _is_vip value, and the sheet stays open.
     */
    private fun onVipClick(view: View?) {
        if (!UserInfoHolder.isLogin()) {
            requireActivity().startActivity(Intent(requireContext(), JLoginActivityJ::class.java))
            return
        }
        JVIPActivity.start(context,video.video_id, video.id, 1,video._is_vip)
    }

    /**
     * Filled by updateTitle from the loaded playback details.
     */
    var videoName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created for the sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.VideoListBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        videoPayBinding = FragmentVideoPay2Binding.inflate(inflater, container, false)
        return videoPayBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a balance changed while login or VIP was on top shows when
        // the sheet returns.
        userInfo = UserInfoHolder.getUserInfo()
        videoPayBinding.apply {
            videoTitle.text = video.title
            userCoins.text = userInfo.coins
            videoCost.text = "${video.coins}${getString(R.string.tv_coins)}"
        }

    }

    override fun onStart() {
        super.onStart()

        val bottomSheet = dialog?.window?.findViewById<ConstraintLayout>(R.id.videoPayLayout)
        var layoutParams = bottomSheet?.layoutParams
        // Sized from the whole screen: on a 2400-pixel-tall display, the sheet is 960 pixels high
        // and the peek height is 1800.
        layoutParams?.height = Resources.getSystem().displayMetrics.heightPixels * 2 / 5
        bottomSheet?.layoutParams = layoutParams
        // Requires the window to contain videoPayLayout; disabling hiding and forcing the expanded
        // state keep the sheet open.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.isHideable = false          //设置是否可以隐藏
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels * 3 / 4
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onPause() {
        super.onPause()
    }

    private fun updateTitle(activity: JVideoPlayerActivity, info: JVideoDetailInfo) {
        videoName = info.name
        // Chapters display one-based, so index 0 is shown as 第1集 after the name.
        videoPayBinding.videoTitle.text = videoName + "·" + "第" + (position?.plus(1)) + "集"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as JVideoPlayerActivity).presenter.loadPlaybackDetails(video.video_id) { activity, info ->
            updateTitle(activity, info)
        }

        videoPayBinding.run {

            // One corner option with radius 12 is shared by both background images.
            val corners  = CornerOptions.cornerOptions(clCoin.context, 12)
            Glide.with(ivCoinBg)
                .asBitmap()
                .load(R.drawable.bottom_pay_coin_bg)
                .placeholder(R.mipmap.img_default_loading)
                .apply(corners)
                .into(ivCoinBg)
            Glide.with(ivVipBg)
                .asBitmap()
                .load(R.drawable.bottom_pay_vip_bg)
                .placeholder(R.mipmap.img_default_loading)
                .apply(corners)
                .into(ivVipBg)

            // The saved per-user flag picks the starting mode: true gives 1, and false or absent
            // gives 2.
            payType =  if (MmkvHelper.defaultMmkv().decodeBool(UserInfoHolder.userId+"open_all_auto_pay")){
                1
            }else{
                2
            }

            autoPayState = JMyApplication.requireApplication().autoPayVideoChapterRepository.findId(video.video_id).isAuto
            userInfo = UserInfoHolder.getUserInfo()
            MmkvHelper.defaultMmkv().decodeBool(UserInfoHolder.userId+"video_auto_pay_opened", false)

            // Visibility by VIP flag: 1 forces the coin panel visible, 2 keeps the layout
            // defaults, and any other value hides the VIP panel.
            when(video._is_vip){
                1-> clCoin.visibility = View.VISIBLE
                2-> {}
                else-> clVip.visibility = View.GONE
            }

            if(autoPayState == 1){
                imgAutoOpen.visibility = View.VISIBLE
                imgAutoClose.visibility = View.GONE
            }else{
                imgAutoClose.visibility = View.VISIBLE
                imgAutoOpen.visibility = View.GONE
            }

            videoTitle.text = video.title
            userCoins.text = userInfo.coins
            videoCost.text = "${video.coins}${getString(R.string.tv_coins)}"

            clCoin.setOnClickListener {
                onCoinPayClick(it)
            }

            clVip.setOnClickListener {
                onVipClick(it)
            }

            videoPayCloseLayout.setOnClickListener {
                onCloseClick(it)
            }

            // imgAutoClose is the "off" icon, so clicking it turns auto-purchase on; imgAutoOpen
            // does the reverse.
            imgAutoClose.setOnClickListener {
                onAutoPayClick(it)
            }

            imgAutoOpen.setOnClickListener {
                onChapterPayClick(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
