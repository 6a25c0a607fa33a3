/*
 * Shows the account tab: the user's name, ID, avatar, VIP status, coin balance, an unread-message
 * dot and a promotional banner, and sends taps to other screens. Each onResume runs refreshUser,
 * which reconciles the Firebase sign-in with the local UserInfoHolder state and then either
 * reloads account details, links the device to the Firebase uid, or shows guest placeholders.
 * Presenter callbacks deliver results to onUserInfoLoaded, onLoginUserInfoLoaded and
 * onBannerLoaded, which write to storage and redraw through updateUserView. Views are reached
 * through binding with !!, so every caller expects the view to exist while it runs.
 */
package com.quaravel.juba.fragment.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
import com.google.firebase.auth.FirebaseUser
import com.quaravel.juba.WebActivityJ
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.quaravel.juba.ui.JLoginActivityJ
import com.quaravel.juba.ui.JRechargeActivityJ
import com.quaravel.juba.ui.JSettingActivityJ
import com.quaravel.juba.ui.JUserInfoActivityJ
import com.quaravel.juba.ui.JVIPActivity
import com.quaravel.juba.ui.JWelfareActivity
import com.quaravel.juba.ui.autopay.JAutoPayManagerActivityJ
import com.quaravel.juba.ui.helpfeedback.JHelpAndFeedbackActivityJ
import com.quaravel.juba.ui.videoshelf.JWatchHistoryActivityJ
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import app.config.UserInfoHolder
import app.binding.MineFragmentBindingBase
import app.request.LinkPresenter
import storage.MmkvHelper
import app.ui.ImageHelper
import ui.ViewClickHelper
import common.showToast

class JMineFragment : BindingFragment<LinkPresenter<JMineFragment?>?, MineFragmentBindingBase?>() {
    /**
     * Holds views found by findCachedView, keyed by id; onDestroyView empties it so no entry
     * outlives the view hierarchy it came from.
     */
    val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    /**
     * Set in initView and sent to linkDevice by refreshUser, so refreshUser relies on initView
     * having run first.
     */
    var androidId: String = ""

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks the cache first and falls back to findViewById on the root view; only non-null
     * results are stored, so a miss before the view exists, or for an id not in the layout, is
     * looked up again on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView so a recreated view never gets views from the old
        // hierarchy out of the cache.
        clearViewCache()
    }

    override fun initView() {
        // getIdentifier returns 0 when the system dimen is absent; the spacer then keeps its
        // layout height.
        val statusHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusHeightId > 0) {
            binding!!.statusBarView.layoutParams.height = resources.getDimensionPixelSize(statusHeightId)
        }
        androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        // Runs from transparent at the top to white at the bottom, so the header area blends into
        // white.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.WHITE)
        )
        binding!!.headerBg.background = gradientDrawable
    }

    override fun initListeners() {
        binding!!.welfareEntry.setOnClickListener { v: View -> onWelfareClick(v) }
        binding!!.tvUserName.setOnClickListener { v: View -> onNameClick(v) }
        binding!!.userImage.setOnClickListener { v: View -> onAvatarClick(v) }
        binding!!.userInfoEntry.setOnClickListener { v: View -> onUserInfoClick(v) }
        binding!!.settingEntry.setOnClickListener { v: View -> onSettingsClick(v) }
        binding!!.rechargeEntry.setOnClickListener { v: View -> onRechargeClick(v) }
        binding!!.vipEntry.setOnClickListener { v: View -> onVipClick(v) }
        binding!!.autoPayEntry.setOnClickListener { v: View -> onAutoPayClick(v) }
        binding!!.helpEntry.setOnClickListener { v: View -> onHelpClick(v) }
        binding!!.emailEntry.setOnClickListener { v: View -> onEmailClick(v) }
        // Watch history is gated on the Firebase user (isLoggedIn), not on UserInfoHolder.isLogin as
        // the name, avatar and user-info entries are.
        ViewClickHelper.setClick(binding!!.clWatchHistory) {
            if (isLoggedIn()) {
                val activity: Activity? = activity
                if (activity != null) {
                    // The page event is logged only when there is an activity to start the history
                    // screen from.
                    JMyApplication.requireAnalytics().logPageEvent("观看历史")
                    startActivity(Intent(activity, JWatchHistoryActivityJ::class.java))
                }
            } else {
                openLogin()
            }
        }
        binding!!.messageCenterEntry.setOnClickListener { v: View -> onMessageCenterClick(v) }
    }

    override fun loadData() {
        // The banner list is passed to onBannerLoaded, which shows only its first item.
        presenter!!.loadLinguisticSettings { fragment, info -> onBannerLoaded(fragment, info) }
    }

    /**
     * Reads Firebase alone, so it can be true while UserInfoHolder still reports a guest, for
     * example before the linkDevice response has been saved.
     */
    fun isLoggedIn(): Boolean {
        return Firebase.auth.currentUser != null
    }

    fun openLogin() {
        // The event is logged on every call, even when the fragment has no activity and the login
        // screen is not opened.
        JMyApplication.requireAnalytics().logAccountEvent("登录/注册按钮点击量")
        val activity = getActivity()
        if (activity != null) {
            startActivity(Intent(activity, JLoginActivityJ::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUser()
        // refreshUser has already logged out the local state when Firebase has no user, so this
        // check sees the reconciled state; INVISIBLE keeps the entry's space so the layout does
        // not shift.
        if (UserInfoHolder.isLogin()) {
            binding!!.userInfoEntry.visibility = View.VISIBLE
        } else {
            binding!!.userInfoEntry.visibility = View.INVISIBLE
        }
        // The unread count is fetched on every resume; a count of 0 hides the dot and any other
        // value shows it.
        presenter!!.loadResponseTally { _, info -> if (info.num == 0) binding!!.msgRedDot.visibility = View.GONE else binding!!.msgRedDot.visibility = View.VISIBLE }
    }

    /**
     * Three outcomes: locally logged in draws cached info and then refreshes it, signed in only to
     * Firebase links the device, and signed in nowhere shows the guest header.
     */
    fun refreshUser() {
        val auth = Firebase.auth
        if (auth.currentUser == null) {
            // Clears local login when Firebase has no user, so the logged-in branch below cannot
            // run for a user who signed out of Firebase.
            if (UserInfoHolder.isLogin()) {
                UserInfoHolder.logout()
            }
        }
        val userInfo = UserInfoHolder.getUserInfo()
        if (userInfo!!.isLogin) {
            // Cached info is drawn at once; fresh details replace it when loadAccountDetails
            // answers through onUserInfoLoaded.
            updateUserView(userInfo)
            presenter!!.loadAccountDetails { fragment, info -> onUserInfoLoaded(fragment, info) }
        } else {
            // Defaults to 0 when nothing is stored; onLoginUserInfoLoaded writes it, and it is
            // sent as text, for example "0".
            val id: Int = MmkvHelper.get()!!.decodeInt("sysId", 0)
            val firebaseUser: FirebaseUser? = Firebase.auth.currentUser
            if (firebaseUser != null) {
                presenter!!.linkDevice(
                    androidId,
                    id.toString(),
                    firebaseUser.uid
                ) { fragment, info -> onLoginUserInfoLoaded(fragment, info) }
            }
            // With a Firebase user present the header is left as it was until the linkDevice
            // response redraws it.
            if (firebaseUser == null) {
                binding!!.tvUserId.setText(R.string.mine_login_text2)
                binding!!.tvUserName.text = getString(R.string.login_regist)
                binding!!.tvBalance.text = getString(R.string.balance, "0")
                ImageHelper.loadCircle(binding!!.userImage, R.mipmap.icon_no_login)
                binding!!.tvVipTime.text = getString(R.string.xianshi_buy)
                binding!!.tvVipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
                binding!!.ivVipBadge.visibility = View.GONE
            }
        }
    }

    private fun onWelfareClick(view: View) {
        val activity: Activity? = activity
        activity?.let { startActivity(Intent(it, JWelfareActivity::class.java)) }
    }

    /**
     * Name and avatar taps behave the same: guests go to login and logged-in users go to settings.
     */
    private fun onNameClick(view: View) {
        if (!UserInfoHolder.isLogin()) {
            openLogin()
        } else {
            val activity = activity
            if (activity != null) {
                startActivity(Intent(activity, JSettingActivityJ::class.java))
            }
        }
    }

    private fun onAvatarClick(view: View) {
        if (!UserInfoHolder.isLogin()) {
            openLogin()
        } else {
            val activity = activity
            if (activity != null) {
                startActivity(Intent(activity, JSettingActivityJ::class.java))
            }
        }
    }

    private fun onUserInfoClick(view: View) {
        if (!UserInfoHolder.isLogin()) {
            openLogin()
        } else {
            val activity = activity
            if (activity != null) {
                startActivity(Intent(activity, JUserInfoActivityJ::class.java))
            }
        }
    }

    private fun onSettingsClick(view: View) {
        val activity = activity
        if (activity != null) {
            startActivity(Intent(activity, JSettingActivityJ::class.java))
        }
    }

    private fun onRechargeClick(view: View) {
        JMyApplication.requireAnalytics().logEvent("账户点击量")
        // Keys are prefixed with the user id, so a user id of "42" reads "42last_watch_video" and
        // each account keeps its own last-watched values.
        val isHaveVideo = MmkvHelper.get()!!.decodeBool(UserInfoHolder.getUserId() + "last_watch_video", true)
        val last_watch_id = MmkvHelper.get()!!.decodeInt(UserInfoHolder.getUserId() + "last_watch_id", 0)
        val last_watch_chapter_id = MmkvHelper.get()!!.decodeInt(UserInfoHolder.getUserId() + "last_watch_chapter_id", 0)
        // The flag defaults to true, so mode 0 is passed unless false was stored; missing ids
        // default to 0.
        if (!isHaveVideo) {
            JRechargeActivityJ.start(activity, last_watch_id, last_watch_chapter_id, 1)
        } else {
            JRechargeActivityJ.start(activity, last_watch_id, last_watch_chapter_id, 0)
        }
    }

    /**
     * Reads the same keys and chooses the same mode as onRechargeClick, but opens the VIP screen.
     */
    private fun onVipClick(view: View) {
        JMyApplication.requireAnalytics().logEvent("vip点击量")
        val isHaveVideo = MmkvHelper.get()!!.decodeBool(UserInfoHolder.getUserId() + "last_watch_video", true)
        val last_watch_id = MmkvHelper.get()!!.decodeInt(UserInfoHolder.getUserId() + "last_watch_id", 0)
        val last_watch_chapter_id = MmkvHelper.get()!!.decodeInt(UserInfoHolder.getUserId() + "last_watch_chapter_id", 0)
        if (!isHaveVideo) {
            JVIPActivity.start(activity, last_watch_id, last_watch_chapter_id, 1)
        } else {
            JVIPActivity.start(activity, last_watch_id, last_watch_chapter_id, 0)
        }
    }

    private fun onAutoPayClick(view: View) {
        // Auto-pay and help are gated on Firebase sign-in, not on UserInfoHolder.
        if (!isLoggedIn()) {
            openLogin()
            return
        }
        val activity: Activity? = activity
        activity?.let { startActivity(Intent(it, JAutoPayManagerActivityJ::class.java)) }
    }

    private fun onHelpClick(view: View) {
        if (!isLoggedIn()) {
            openLogin()
            return
        }
        val activity: Activity? = activity
        activity?.let { startActivity(Intent(it, JHelpAndFeedbackActivityJ::class.java)) }
    }

    private fun onEmailClick(view: View) {
        // The address is fetched on every tap; a mailto SENDTO intent opens only mail apps, and
        // when none is installed startActivity throws and the catch shows a toast.
        presenter!!.loadAlerts { _, info ->
            try {
                startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + info.email)))
            } catch (e: Exception) {
                showToast(getString(R.string.tip_no_email_app))
            }
        }
    }

    private fun onMessageCenterClick(view: View) {
        JMyApplication.requireAnalytics().logEvent("消息")
        // The page address carries the current user id and the lang_type string from the
        // application's activity resources.
        WebActivityJ.start(
            activity,
            getString(R.string.message_center),
            "https://www.app-portal.example?s=App.Feedback_Core.Contributions&user_id=" + UserInfoHolder.getUserInfo()!!.id + "&os_type=android&lang_type=" + JMyApplication.requireApplication().activityResources!!.getString(R.string.lang_type)
        )
    }

    /**
     * Shared by the account-details and device-link callbacks as the only place that draws a
     * logged-in user.
     */
    fun updateUserView(userInfo: JUserInfo) {
        // Pushes the info into the app's shared user LiveData before the views are drawn, so both
        // use the same user.
        JMyApplication.requireApplication().dataViewModel.jUserInfo.value = userInfo
        binding!!.tvUserName.text = userInfo.user_name
        // An empty avatar leaves whatever image is already shown, such as the guest icon.
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            ImageHelper.loadCircleUrl(binding!!.userImage, userInfo.avatar)
        }
        binding!!.tvUserId.text = "ID:" + userInfo.id
        if (userInfo.isVip) {
            binding!!.ivVipBadge.visibility = View.VISIBLE
            binding!!.ivVipBadge.setImageResource(R.mipmap.member_bs_vip)
            // With both times set the later one is shown: vip 200 and svip 100 show vipTime, while
            // equal times show sVipTime; an svip time of 0 always shows vipTime.
            if (userInfo.svip_expires_time != 0L) {
                if (userInfo.vip_expires_time > userInfo.svip_expires_time) {
                    binding!!.tvVipTime.text = userInfo.vipTime
                } else {
                    binding!!.tvVipTime.text = userInfo.sVipTime
                }
            } else {
                binding!!.tvVipTime.text = userInfo.vipTime
            }
            binding!!.tvVipTime.setTextColor(resources.getColor(R.color.red_ed1818))
        } else {
            binding!!.tvVipTime.text = getString(R.string.xianshi_buy)
            binding!!.tvVipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
            binding!!.ivVipBadge.visibility = View.GONE
        }
        binding!!.tvBalance.text = getString(R.string.balance, userInfo.coins)
    }

    /**
     * Draws first and then saves, so the next refreshUser starts from these details.
     */
    private fun onUserInfoLoaded(fragment: JMineFragment?, userInfo: JUserInfo) {
        updateUserView(userInfo)
        UserInfoHolder.saveUserInfo(userInfo)
    }

    private fun onLoginUserInfoLoaded(fragment: JMineFragment?, userInfo: JUserInfo) {
        // Storing sys_id lets later linkDevice calls send it instead of the default 0.
        MmkvHelper.get()!!.encode("sysId", userInfo.sys_id)
        UserInfoHolder.saveUserInfo(userInfo)
        updateUserView(userInfo)
    }

    private fun onBannerLoaded(fragment: JMineFragment?, listInfo: BaseListInfo<JVideoHomeBannerInfo>) {
        val bannerInfo = listInfo.items
        // Only the first item is shown. With no items the
        // banner keeps its layout visibility and click handling.
        if (bannerInfo != null && !bannerInfo.isEmpty()) {
            val objectInfo = bannerInfo[0]
            binding!!.ivMineYunying.visibility = View.VISIBLE
            ImageHelper.loadUrlInto(binding!!.ivMineYunying, objectInfo.thumb, RequestOptions())
            // The listener holds this first item; each load replaces the previous listener.
            binding!!.ivMineYunying.setOnClickListener { v: View -> onBannerClick(objectInfo, v) }
        }
    }

    private fun onBannerClick(banner: JVideoHomeBannerInfo?, v: View) {
        // The listener always passes the captured item, and the jump uses the tapped view's
        // context.
        banner!!.jump(v.context)
    }
}
