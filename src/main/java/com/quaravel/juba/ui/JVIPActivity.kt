/*
 * Runs the VIP purchase screen. It reads the target video, chapter, content type and VIP type from
 * the launching intent, loads payment channels and goods through the presenter, and shows the
 * user's login and VIP state. Goods are filtered by first-recharge eligibility before display. A
 * buy click creates an order for whichever of Google Pay or PayPal is selected: the Google branch
 * hands off to the inherited purchase flow, while the PayPal branch keeps the order number in
 * orderNum, opens JPayPalActivity and validates the returned payment id. Per-user MMKV keys carry
 * order numbers, prices and pay flags between these steps.
 */
package com.quaravel.juba.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CommodityAdapter
import app.binding.ActivityVip2Binding
import app.config.UserInfoHolder
import app.request.BillPresenter
import app.ui.ImageHelper
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.entity.JCommodityInfo
import com.quaravel.juba.entity.JEmailInfo
import com.quaravel.juba.entity.JGoogsInfo
import com.quaravel.juba.entity.JOrderInfo
import com.quaravel.juba.entity.JPaymentInfo
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.ui.webview.JPayPalActivity
import storage.MmkvHelper
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class JVIPActivity : JPayBaseActivityJ<BillPresenter<JVIPActivity>, ActivityVip2Binding>(R.layout.activity_vip2) {
    companion object {
        /**
         * Does nothing when context is null. The extra keys and defaults here must match the ones
         * initData reads back, including vipType defaulting to 1 on both sides.
         */
        fun start(context: Context?, videoId: Int = 0, chapterId: Int = 0, contentType: Int = 0, vipType: Int = 1) {
            context?.let {
                val intent = Intent(it, JVIPActivity::class.java)
                intent.putExtra("video_id", videoId)
                intent.putExtra("chapter_id", chapterId)
                intent.putExtra("content_type", contentType)
                intent.putExtra("vip_type", vipType)
                it.startActivity(intent)
            }
        }
    }

    var videoId: Int = 0
    var chapterId: Int = 0
    var contentType: Int = 0
    var vipType: Int = 1

    /**
     * selectGooglePay, selectPaypal and onPaymentInfoLoaded each set exactly one of these flags to
     * true. onBuyClick checks Google Pay first, and when neither flag is true no order is created.
     */
    var googlePaySelected: Boolean = true
    var paypalSelected: Boolean = false
    /**
     * Set by onPaypalOrderCreated and read later by onPayResult and onPayComplete, so it carries
     * the latest PayPal order number across the round trip to JPayPalActivity.
     */
    private var orderNum = ""

    /**
     * Registered in a property initializer so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        this.onPayResult(result)
    }

    override fun initView() {
    }

    override fun onCreated(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        this.videoId = intent.getIntExtra("video_id", 0)
        this.chapterId = intent.getIntExtra("chapter_id", 0)
        this.contentType = intent.getIntExtra("content_type", 0)
        this.vipType = intent.getIntExtra("vip_type", 1)
        JMyApplication.requireAnalytics().logEvent("vip页面曝光量")
        setTitleText(getString(R.string.vip_membership), R.color.white)
        setTopBackImage(R.mipmap.icon_back_white)
        setTopRightImage(R.drawable.member_kf)
        setTopRightImageClickListener { onServiceClick(it) }
        loadPaymentChannels()

        this.binding.openRecord.setOnClickListener { onRecordClick(it) }
        this.binding.userName.setOnClickListener { onAccountClick(it) }

        this.binding.goodsList.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        this.binding.goodsList.adapter = adapter
        // When value is null, the cached user info from UserInfoHolder is shown instead.
        JMyApplication.requireApplication()
            .dataViewModel.jUserInfo
            .value ?: run {
                this.showUserInfo(UserInfoHolder.getUserInfo())
            }
    }

    override fun initListener() {
        super.initListener()
        this.binding.googlePayLayout.setOnClickListener {
            this.selectGooglePay(it)
        }
        this.binding.paypalLayout.setOnClickListener {
            this.selectPaypal(it)
        }
        JMyApplication.requireApplication()
            .dataViewModel.jUserInfo
            .value ?: run {
                this.showUserInfo(UserInfoHolder.getUserInfo())
            }

        // Both observers are bound to this activity's lifecycle and keep the progress dialog in
        // step with the shared view model.
        JMyApplication.requireApplication()
            .dataViewModel
            .networkError
            .observe(this) { failed ->
                this.onNetworkError(failed)
            }
        JMyApplication.requireApplication()
            .dataViewModel
            .showProgressDialog
            .observe(this) { show ->
                this.onProgressChanged(show)
            }
    }

    override fun createAdapter(): CommodityAdapter {
        return CommodityAdapter()
    }

    /**
     * Hands the bound pay button to the base class.
     */
    override fun getPayView(): TextView {
        return binding.pay
    }

    /**
     * data must be non-null in both branches because its goods id is dereferenced. The sysId
     * stored in MMKV is sent as a string, or "0" when absent. The two calls differ only in the
     * numeric argument, 1 or 3, and in the callback that handles the created order.
     */
    override fun onBuyClick(data: JCommodityInfo?) {
        if (this.googlePaySelected) {
            this.presenter.createOrder(
                MmkvHelper.defaultMmkv().decodeInt("sysId", 0).toString(),
                data!!.jGoogsInfo.id,
                videoId,
                chapterId,
                1,
                contentType
            ) { activity, info ->
                onGoogleOrderCreated(data, activity, info)
            }

        } else if (this.paypalSelected) {
            this.presenter.createOrder(
                MmkvHelper.defaultMmkv().decodeInt("sysId", 0).toString(),
                data!!.jGoogsInfo.id,
                videoId,
                chapterId,
                3,
                contentType
            ) { activity, info ->
                onPaypalOrderCreated(activity, info)
            }
        }
    }


    /**
     * The answer arrives in onPaymentInfoLoaded, which may replace the initial Google Pay
     * selection.
     */
    fun loadPaymentChannels() {
        this.presenter.loadAvenue { activity, data ->
            this.onPaymentInfoLoaded(activity, data)
        }
    }

    private fun selectGooglePay(view: View) {
        this.binding.googlePayCheck.setImageResource(R.mipmap.videoshelf_xz)
        this.binding.paypalCheck.setImageResource(R.mipmap.videoshelf_wxz)
        this.googlePaySelected = true
        this.paypalSelected = false
    }

    private fun selectPaypal(view: View) {
        this.binding.googlePayCheck.setImageResource(R.mipmap.videoshelf_wxz)
        this.binding.paypalCheck.setImageResource(R.mipmap.videoshelf_xz)
        this.googlePaySelected = false
        this.paypalSelected = true
    }

    /**
     * Starts from defaults (not-logged-in text, no-VIP text, greyed badge) and overrides them: a
     * logged-in user gets the name and a circular avatar, and a VIP gets the validity text plus a
     * badge chosen by vip_expires_time. For example, a VIP whose vip_expires_time is 0 shows the
     * validity line but keeps the greyed member_bs_vip_h badge. Afterwards it requests goods and
     * resets both per-user pay-success flags to false.
     */
    override fun showUserInfo(data: JUserInfo) {
        var textId: String? = getString(R.string.not_log_in)
        var timeText = getString(R.string.vip_is_not_available_yet)
        var vipImage: Drawable? = null
        var crownTint: Int

        vipImage = getResources().getDrawable(R.mipmap.member_bs_vip_h)
        crownTint = getResources().getColor(R.color.gray_9f9f9f)


        if (data.isLogin) {
            textId = data.user_name
            ImageHelper.loadCircleUrl(this.binding.userImage, data.avatar)

            crownTint = getResources().getColor(R.color.white)
        } else {
            binding.userImage.setImageResource(R.mipmap.icon_no_login)
        }

        if (data.isVip) {
            if (data.vip_expires_time != 0L) {
                vipImage = getResources().getDrawable(R.mipmap.member_bs_vip)
            } else {
                vipImage = getResources().getDrawable(R.mipmap.member_bs_vip_h)
            }
            timeText = getString(R.string.validity, data.vipTime)
        }

        this.binding.userName.text = textId
        this.binding.vipValidity.text = timeText
        this.binding.vipBadge.setImageDrawable(vipImage)
        this.binding.vipValidity.setTextColor(getResources().getColor(R.color.white))
        this.binding.userName.setTextColor(getResources().getColor(R.color.white))
        this.loadGoods(data)
        MmkvHelper.defaultMmkv().encode(UserInfoHolder.userId + "google_pay_success", false)
        MmkvHelper.defaultMmkv().encode(UserInfoHolder.userId + "paypal_pay_success", false)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The user info is passed into the callback because onGoodsLoaded needs isFirstRecharge to
     * filter the list.
     */
    fun loadGoods(data: JUserInfo) {
        this.presenter.loadOtherGoods { activity, items ->
            this.onGoodsLoaded(data, activity, items)
        }
    }

    private fun onGoodsLoaded(
        userInfo: JUserInfo,
        activity: JVIPActivity,
        items: BaseListInfo<JGoogsInfo>
    ) {
        if (!userInfo.isFirstRecharge) {
            // 非首充用户，移除首充商品
            val firstGoods = ArrayList<JGoogsInfo>()
            for (googsInfo in items.items) {
                if (googsInfo.isFirst) {
                    firstGoods.add(googsInfo)
                }
            }
            // Removal runs as a second pass because removing from a standard Java list while
            // iterating it throws ConcurrentModificationException. For items [A first, B, C
            // first], the list becomes [B].
            for (googsInfo in firstGoods) {
                items.items.remove(googsInfo)
            }
        }
        showGoods(items, vipType)
    }

    /**
     * The event is logged before the login check, so it counts even when the user is sent to login
     * instead of the record screen.
     */
    fun onRecordClick(view: View) {
        JMyApplication.requireAnalytics().logEvent("开通记录点击量")
        if (!this.isLoggedIn()) {
            this.navigateToLogin()
            return
        }
        val intent = Intent(this, JVipOpenRecordActivity::class.java)
        startActivity(intent)
    }

    /**
     * A logged-in user gets no action from this click.
     */
    fun onAccountClick(view: View) {
        if (!UserInfoHolder.isLogin()) {
            this.navigateToLogin()
        }
    }

    /**
     * The support address is fetched from the server on each click and opened through
     * onEmailReceived.
     */
    fun onServiceClick(view: View) {
        presenter.loadAlerts { activity, data ->
            this.onEmailReceived(activity, data)
        }
    }

    private fun onEmailReceived(
        activity: JVIPActivity,
        data: JEmailInfo
    ) {
        // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
        val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:${data.email}"))
        startActivity(intent)
    }

    private fun onPaymentInfoLoaded(
        activity: JVIPActivity,
        data: JPaymentInfo
    ) {
        // Only channel values 0 and 1 have an effect, showing the Google Pay and PayPal rows;
        // other values are ignored. A default other than 0 or 1 leaves the current selection
        // unchanged.
        for (channel in data.channel) {
            when (channel) {
                0 -> {
                    binding.googlePayLayout.visibility = View.VISIBLE
                }

                1 -> {
                    binding.paypalLayout.visibility = View.VISIBLE
                }
            }
        }
        when (data.default) {
            0 -> {
                this.binding.googlePayCheck.setImageResource(R.mipmap.videoshelf_xz)
                this.binding.paypalCheck.setImageResource(R.mipmap.videoshelf_wxz)
                this.googlePaySelected = true
                this.paypalSelected = false
            }

            1 -> {
                this.binding.googlePayCheck.setImageResource(R.mipmap.videoshelf_wxz)
                this.binding.paypalCheck.setImageResource(R.mipmap.videoshelf_xz)
                this.googlePaySelected = false
                this.paypalSelected = true
            }
        }
    }

    private fun onGoogleOrderCreated(payData: JCommodityInfo, activity: JVIPActivity, data: JOrderInfo) {
        // The order number and product id are saved under per-user keys before the product check,
        // so they persist even when the purchase stops below. getSelectedCommodity must return
        // non-null here.
        mmkv?.encode(UserInfoHolder.userId + "google_order_num", data.order_no)
        mmkv?.encode(UserInfoHolder.userId + "google_product_id", getSelectedCommodity()!!.jGoogsInfo.id.toString())
        // Without store product details the dialog is closed and the order is reported as an
        // anomaly with code 101 instead of calling purchase.
        if (payData.data == null) {
            hideProgressDialog()
            presenter?.reportRemittanceAnomaly(data.order_no, 101, "未查询到谷歌商店商品信息")
            return
        }

        purchase(data, payData, "googlePay")
    }

    private fun onPayResult(rr: ActivityResult) {
        // Only RESULT_OK with a result intent triggers validation; a cancelled or empty result
        // leaves the order as it is. A missing paymentId extra becomes the text "null" through the
        // string template.
        if (rr.resultCode == Activity.RESULT_OK) {
            rr.data?.let {
                showProgressDialog()
                val paymentId = "${it.getStringExtra("paymentId")}"
                presenter.validatePaypalPayment(orderNum, paymentId) { res ->
                    onPayComplete(res)
                }
            }
        }
    }

    private fun onPayComplete(jsr: JSimpleReturn) {
        hideProgressDialog()
        // Only status "success" finishes the order. It marks the order ended in the PayPal
        // repository, refreshes user info, drops the order from the pending list and stores the
        // returned coins. It then logs the purchase in USD using the price saved under userId plus
        // orderNum, or "0" if none was saved. Any other status only closes the dialog.
        if (jsr.status == "success") {
            JMyApplication.requireApplication().dataViewModel.jPaypalOrderRepository.orderEnd(orderNum)
            JMyApplication.requirePay().fetchUserInfo()
            JMyApplication.requirePay().removeOrderNo(orderNum)
            MmkvHelper.defaultMmkv().encode(UserInfoHolder.userId + "google_pay_coins", jsr.coins)
            val amount = MmkvHelper.defaultMmkv()?.getString(UserInfoHolder.userId + orderNum, "0")
            AppEventsLogger.newLogger(application).logPurchase(BigDecimal(amount), Currency.getInstance("USD"))
            JMyApplication.requireAnalytics().logPurchase(amount)
        }
    }

    private fun onPaypalOrderCreated(
        activity: JVIPActivity,
        data: JOrderInfo
    ) {
        // orderNum must be set before the price key is written and before the launch, because
        // onPayResult validates whatever orderNum holds when JPayPalActivity returns. The order is
        // added to the pending list and marked payed_not_completed before launching, so it is
        // already recorded when the user leaves this screen.
        val url = data.pay_url
        orderNum = data.order_no
        mmkv?.putString(UserInfoHolder.userId + orderNum, getSelectedCommodity()?.jGoogsInfo?.price)
        MmkvHelper.defaultMmkv()?.encode(UserInfoHolder.userId + "paypal_order_num", orderNum)
        JMyApplication.requirePay().addOrderNo(orderNum)
        JMyApplication.requireApplication().dataViewModel.jPaypalOrderRepository.paypalPayOrder(orderNum,"payed_not_completed","")
        val intent = Intent(this, JPayPalActivity::class.java)
        intent.putExtra("orderNum", data.order_no)
        intent.putExtra("pay_url", url)
        payLauncher.launch(intent)
    }

    private fun onProgressChanged(show: Boolean) {
        if (show) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Only a failure closes the dialog; false is ignored, and visibility otherwise follows the
     * showProgressDialog observer.
     */
    private fun onNetworkError(failed: Boolean) {
        if (failed) {
            hideProgressDialog()
        }
    }

    /**
     * Memoizes findViewById by id. Views that are not found are not cached, so those ids are
     * looked up again on every call. clearViewCache must be called if the layout is replaced, or
     * views from the old layout are returned.
     */
    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: run {
            val view = this.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
            view
        }
    }


    /**
     * Hands the bound amount text to the base class.
     */
    override fun getPaymentAmountView(): TextView {
        return binding.paymentAmount
    }
}
