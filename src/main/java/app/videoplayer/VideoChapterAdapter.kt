/*
 * Binds one tab's slice of chapters into grid cells and turns a tap into watching, auto-buying or
 * opening the pay dialog. Each cell shows the chapter's number across the whole list, the shared
 * thumbnail, and a lock overlay when the chapter can't be watched. Taps turn that number back into
 * a zero-based index into the full list before calling the listeners. They also dismiss the owning
 * VideoBottomSheet, except on the auto-buy path.
 */
package app.videoplayer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.ui.JVideoPlayerActivity
import app.adapter.ChapterPagerAdapter.OnChapterPayListener
import app.adapter.ChapterPagerAdapter.OnChapterPickedListener
import app.config.UserInfoHolder

/**
 * videoList is the slice shown here and tabNum is its page index; pages hold 30 chapters each,
 * matching VideoListFragment's slicing.
 */
class VideoChapterAdapter(
    private val activity: JVideoPlayerActivity?,
    private val thumb: String?,
    private val videos: ArrayList<JVideoChapter>,
    private val videoList: ArrayList<JVideoChapter>,
    private val tabNum: Int?,
    private val supportFragmentManager: FragmentManager,
    private val bottomSheet: VideoBottomSheet,
    private val prePositon: Int?,
    private val videoPickedListener: OnChapterPickedListener?,
    private val videoPayedListener: OnChapterPayListener
) : RecyclerView.Adapter<VideoChapterAdapter.ChapterViewHolder>() {

    inner class ChapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    fun interface ClickAction {
        fun onAction()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_list_item, parent, false)
        return ChapterViewHolder(view)

    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        // chapter number shown to the user, counted from 1
        var no: Int? = null
        if(tabNum != null) {
            // Example: tab 2, position 4 gives 4 + 60 + 1 = 65; when tabNum is null, no stays
            // null.
            no = (position + tabNum * 30) + 1
        }
        holder.itemView.findViewById<TextView>(R.id.tvVideoNum).text = "${activity?.getString(R.string.num)}$no${activity?.getString(R.string.ji)}"
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.video_thumb)).load(thumb).placeholder(R.mipmap.img_default_loading)
            .into(holder.itemView.findViewById<ImageView>(R.id.video_thumb))

        val video = videoList[position]
        if(video.isCanWatch) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.videoLockLayout).visibility = View.INVISIBLE
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.videoLockLayout).visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            // The branch follows the lock overlay's visibility as set in bind, which is only ever
            // VISIBLE or INVISIBLE here, so one branch always runs.
            when(holder.itemView.findViewById<ConstraintLayout>(R.id.videoLockLayout).visibility) {
                View.VISIBLE -> {
                    val user = UserInfoHolder.getUserInfo()
                    val videoInfo = JMyApplication.requireApplication().autoPayVideoChapterRepository.findId(video.video_id)
                    // Auto-buy needs this video's auto-pay record set to 1 and strictly more coins
                    // than the price: 51 coins buys a 50-coin chapter, while 50 opens the pay
                    // dialog.
                    if(videoInfo.isAuto == 1 && user.coins.toInt() > video.coins) {
                        activity?.showProgressDialog()
                        activity?.presenter?.purchaseChapter(video.id) {
                                activity, jsr ->
                            JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
                            // After buying, the user info is fetched again and the listener gets
                            // the zero-based index, e.g. chapter 65 reports 64.
                            JMyApplication.requirePay().fetchUserInfo()
                            no?.let { videoPayedListener.onChapterPay(no - 1, true)}
                        }
                    } else {
                        // The sheet is dismissed first; the non-cancelable pay dialog is shown
                        // through the supportFragmentManager passed in, not through this sheet.
                        bottomSheet.dismiss()
                        val dialog =
                            VideoPayDialog(
                                video,
                                videoPickedListener,
                                videoPayedListener,
                                prePositon,
                                no?.minus(1),
                                false,
                                null,
                                true
                            )
                        dialog.isCancelable = false
                        dialog.show(supportFragmentManager, null)
                    }
                }
                View.INVISIBLE -> {
                    bottomSheet.dismiss()
                    // no!! assumes tabNum was given; the picked index is zero-based in the full
                    // list.
                    videoPickedListener?.onChapterPicked(no!! - 1, video.id)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
}
