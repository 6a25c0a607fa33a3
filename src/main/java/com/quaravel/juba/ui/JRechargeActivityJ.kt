/*
 * Shows a coin recharge screen that loads coin packages, splits them into a first-recharge grid
 * and a normal grid, keeps one package selected and pays for it through Google Pay or PayPal.
 * initView reads the video, chapter and content extras, wires the payment-method toggles, asks the
 * presenter which channels to show and attaches both grids. showUserInfo loads the goods, applies
 * a default selection while defaultSelectPending is set and fills the lists. onBuyClick creates a
 * server order for the chosen channel; the PayPal path opens a web page whose result is checked in
 * paymentLauncher. Success is written as per-user MMKV flags, and the next showUserInfo call reads
 * them and shows the success dialog.
 */
package com.quaravel.juba.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.facebook.appevents.AppEventsLogger
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.entity.JCommodityInfo
import com.quaravel.juba.ui.webview.JPayPalActivity

import java.math.BigDecimal
import java.util.Currency

import app.config.UserInfoHolder

import app.adapter.RechargeAdapter

import app.binding.RechargeActivityBinding

import app.request.BillPresenter

import app.request.HomePresenter

import storage.MmkvHelper

import dialog.RechargeSuccessDialog

class JRechargeActivityJ : JPayBaseActivityJ<BillPresenter<JRechargeActivityJ>, RechargeActivityBinding>(R.layout.activity_recharge) {
    var mainPresenter: HomePresenter<MainActivity>? = null
    /**
     * videoId, chapterId and contentType come from the launch intent, default to 0 and are passed
     * unchanged to every createOrder call.
     */
    var videoId = 0
    var chapterId = 0
    var contentType = 0
    /**
     * The two channel flags are always changed as a pair by the click listeners and by
     * requestPaymentInfo. onBuyClick tests Google Pay first, so if both were false a buy tap would
     * do nothing.
     */
    var googlePaySelected = true
    var paypalSelected = false
    /**
     * These lists are the backing data of the two adapters below and are refilled in place by
     * showUserInfo. The item listener treats list type 1 as firstRechargeList and any other type
     * as normalList.
     */
    val normalList: MutableList<JCommodityInfo> = mutableListOf()
    val firstRechargeList: MutableList<JCommodityInfo> = mutableListOf()
    var normalAdapter: RechargeAdapter = RechargeAdapter(normalList, 2)
    var firstAdapter: RechargeAdapter = RechargeAdapter(firstRechargeList, 1)
    private var paypalPending = false
    /**
     * Set when a PayPal order is created and read when its result returns, so the result is
     * checked against the most recent PayPal order. It stays empty until then.
     */
    private var orderNum = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val paymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        showLoading()
        val paymentId = data.getStringExtra("paymentId").toString()
        presenter.validatePaypalPayment(orderNum, paymentId) { bk ->
            hideLoading()
            if (bk.status != "success") return@validatePaypalPayment
            paypalPending = false
            // showUserInfo reads this flag to show the success dialog, then resets it.
            MmkvHelper.getDefault().encode("${UserInfoHolder.userId}paypal_pay_success", true)
            JMyApplication.requireApplication().dataViewModel.jPaypalOrderRepository.orderEnd(orderNum)
            JMyApplication.requirePay().fetchUserInfo()
            JMyApplication.requirePay().removeOrderNo(orderNum)
            MmkvHelper.getDefault().encode("${UserInfoHolder.userId}google_pay_coins", bk.coins)
            // Reads the price saved under the user id plus order number when the order was
            // created. If nothing was saved, it falls back to "0".
            val amountStr = MmkvHelper.getDefault()?.getString("${UserInfoHolder.userId}$orderNum", "0")
            AppEventsLogger.newLogger(application).logPurchase(BigDecimal(amountStr), Currency.getInstance("USD"))
            JMyApplication.requireAnalytics().logPurchase(amountStr)
        }
    }

    /**
     * While true, the next goods load selects a default package. It is cleared once one item has
     * been chosen, and onResume sets it again. It is also the initial isSelect value of every
     * wrapped item.
     */
    var defaultSelectPending = true

    var adapterListener: RechargeAdapter.OnItemClickListener = object : RechargeAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, commodityListType: Int) {
            val info = if (commodityListType == 1) firstRechargeList[position]
            else normalList[position]
            // The price is shown even when the tapped item is already selected; only the list
            // refresh is skipped then.
            getPaymentAmountView().text = "$${info.jGoogsInfo.price}"
            if (getSelectedCommodity() != null && info == getSelectedCommodity()) {
                return
            }
            setSelectedCommodity(info)
            // Both adapters are refreshed because the selection can move from one grid to the
            // other.
            refreshSelection(firstAdapter)
            refreshSelection(normalAdapter)
        }
    }

    /**
     * Google Pay orders use channel code 1 and PayPal orders use 3. Both read sysId from MMKV with
     * a default of 0.
     */
    override fun onBuyClick(selected: JCommodityInfo?) {
        selected ?: return
        if (googlePaySelected) {
            val sysId = MmkvHelper.getDefault().decodeInt("sysId", 0)
            presenter.createOrder(sysId.toString(), getSelectedCommodity()!!.jGoogsInfo.id, videoId, chapterId, 1, contentType) { _, order ->
                mmkv?.encode("${UserInfoHolder.userId}google_order_num", order.order_no)
                mmkv?.encode("${UserInfoHolder.userId}google_product_id", getSelectedCommodity()!!.jGoogsInfo.id.toString())
                // When the package has no store product data, no purchase starts. Instead the
                // order is reported to the server with code 101.
                if (selected.data != null) {
                    purchase(order, selected, "googlePay")
                } else {
                    hideLoading()
                    presenter?.reportRemittanceAnomaly(order.order_no, 101, "未查询到谷歌商店商品信息")
                }
            }
        } else if (paypalSelected) {
            val sysId = MmkvHelper.getDefault().decodeInt("sysId", 0)
            presenter.createOrder(sysId.toString(), getSelectedCommodity()!!.jGoogsInfo.id, videoId, chapterId, 3, contentType) { _, order ->
                val url = order.pay_url
                orderNum = order.order_no
                // The price is stored under the order number so it can be reported once the payment completes
                mmkv?.putString("${UserInfoHolder.userId}$orderNum", getSelectedCommodity()?.jGoogsInfo?.price)
                MmkvHelper.getDefault()?.encode("${UserInfoHolder.userId}paypal_order_num", orderNum)
                // The order is registered with the pay component and with the repository before
                // the web page opens, so it is tracked even if the page never returns.
                JMyApplication.requirePay().addOrderNo(orderNum)
                JMyApplication.requireApplication().dataViewModel.jPaypalOrderRepository.paypalPayOrder(orderNum, "payed_not_completed", "")
                val intent = Intent(this, JPayPalActivity::class.java).apply {
                    putExtra("orderNum", order.order_no)
                    putExtra("pay_url", url)
                }
                paymentLauncher.launch(intent)
            }
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        firstAdapter.listener = adapterListener
        normalAdapter.listener = adapterListener
    }

    private fun bindClickListeners() {
        binding.googlePayLayout.setOnClickListener {
            binding.imgSelPay.setImageResource(R.mipmap.videoshelf_xz)
            binding.paypalImgSelPay.setImageResource(R.mipmap.videoshelf_wxz)
            googlePaySelected = true
            paypalSelected = false
        }
        binding.paypalPayLayout.setOnClickListener {
            binding.imgSelPay.setImageResource(R.mipmap.videoshelf_wxz)
            binding.paypalImgSelPay.setImageResource(R.mipmap.videoshelf_xz)
            googlePaySelected = false
            paypalSelected = true
        }
    }

    /**
     * Matches items by jGoogsInfo.id rather than by object. Example: the selected id is 5 and the
     * list holds ids 3 (selected) and 5. Item 3 is cleared and item 5 is set, and both rows are
     * redrawn. A row that already matches is redrawn again.
     */
    private fun refreshSelection(adapter: RechargeAdapter) {
        val currentData = adapter.getData()
        for (i in currentData.indices) {
            val commodityInfo = currentData[i]
            val isMatch = getSelectedCommodity()?.jGoogsInfo?.id == commodityInfo.jGoogsInfo.id
            if (isMatch) {
                commodityInfo.isSelect = true
                adapter.notifyItemChanged(i)
            } else if (commodityInfo.isSelect) { // 只有原来是选中的才取消，避免无意义的刷新
                commodityInfo.isSelect = false
                adapter.notifyItemChanged(i)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen re-arms default selection, so the next goods load replaces any
        // earlier manual choice.
        defaultSelectPending = true
    }

    override fun showUserInfo(userInfo: JUserInfo) {
        binding.balance.text = userInfo.coins
        presenter.loadPhysicalGoods { _, data ->
            // Both lists are cleared as each reply refills them, so repeated calls, even ones
            // made before the first reply, don't duplicate items.
            firstRechargeList.clear()
            normalList.clear()
            val jGoodsItem: MutableList<JCommodityInfo> = mutableListOf()
            // Each goods item is wrapped with its index in the reply and with the current pending
            // flag as its initial selection.
            data.items.forEachIndexed { index, goods ->
                jGoodsItem.add(JCommodityInfo(null, defaultSelectPending, index, goods))
            }
            setDefaultSelectedItemInfo(jGoodsItem)
            // Guests and users with no first recharge yet go through distributeCommodity, which
            // keeps is_first items. Other users go through addNonFirstCommodity, which drops them.
            for (i in jGoodsItem.indices) {
                if (!isLoggedIn()) {
                    distributeCommodity(jGoodsItem, i)
                } else if (userInfo.isFirstRecharge) {
                    distributeCommodity(jGoodsItem, i)
                } else {
                    addNonFirstCommodity(jGoodsItem, i)
                }
            }
            // The first-recharge grid is hidden for logged-in users who have already recharged,
            // and its adapter is then left unchanged.
            if (!isLoggedIn()) {
                binding.rvFirstPay.visibility = View.VISIBLE
                firstAdapter.setList(firstRechargeList)
            } else if (userInfo.isFirstRecharge) {
                binding.rvFirstPay.visibility = View.VISIBLE
                firstAdapter.setList(firstRechargeList)
            } else {
                binding.rvFirstPay.visibility = View.GONE
            }
            normalAdapter.setList(normalList)
        }
        // A success flag from either channel hides the global progress dialog and clears both
        // flags. The dialog is shown only when a coin count string is stored.
        if (MmkvHelper.getDefault().decodeBool("${UserInfoHolder.userId}google_pay_success", false) ||
                MmkvHelper.getDefault().decodeBool("${UserInfoHolder.userId}paypal_pay_success", false)) {
            JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
            MmkvHelper.getDefault().encode("${UserInfoHolder.userId}google_pay_success", false)
            MmkvHelper.getDefault().encode("${UserInfoHolder.userId}paypal_pay_success", false)
            val goldCount = MmkvHelper.getDefault().getString("${UserInfoHolder.userId}google_pay_coins", "")
            if (!goldCount.isNullOrEmpty()) {
                RechargeSuccessDialog.show(this, goldCount)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The user info is shown directly only when the shared view model holds none yet.
        if (JMyApplication.requireApplication().dataViewModel.jUserInfo.value == null) showUserInfo(UserInfoHolder.getUserInfo())
        JMyApplication.requireApplication().dataViewModel.networkError.observe(this) {
            if (it) hideLoading()
        }
        JMyApplication.requireApplication().dataViewModel.showProgressDialog.observe(this) {
            if (it) showLoading()
            else hideLoading()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        videoId = intent.getIntExtra("video_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        contentType = intent.getIntExtra("content_type", 0)
        bindClickListeners()
        requestPaymentInfo()
        JMyApplication.requireAnalytics().logEvent("K币充值页面曝光")
        setTitleText(getString(R.string.about_video_coins))
        setTopRightText(getString(R.string.recharge_record))
        setTopRightClickListener { v ->
            JMyApplication.requireAnalytics().logEvent("明细点击量")
            if (!isLoggedIn()) navigateToLogin()
            else {
                startActivity(Intent(this, JGoldOpenRecordActivityJ::class.java))
            }
        }
        // Both grids use two columns.
        binding.rvFirstPay.layoutManager = GridLayoutManager(this, 2)
        binding.rvFirstPay.adapter = firstAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = normalAdapter
    }

    /**
     * Adds only items whose is_first is not 1. The first such item becomes the default when one is
     * pending. Example: for [first, A, B] with pending true, the first item is skipped, A is
     * selected and B gets isSelect false.
     */
    private fun addNonFirstCommodity(jGoodsItem: MutableList<JCommodityInfo>, i: Int) {
        if (jGoodsItem[i].jGoogsInfo.is_first != 1) {
            jGoodsItem[i].isSelect = defaultSelectPending
            if (defaultSelectPending) {
                setSelectedCommodity(jGoodsItem[i])
                getPaymentAmountView().text = "$${jGoodsItem[i].jGoogsInfo.price}"
                defaultSelectPending = false
            }
            normalList.add(jGoodsItem[i])
        }
    }

    /**
     * Items with is_first 1 go to the first-recharge list, and the earliest of them takes the
     * default selection. Other items go to the normal list and are unselected whenever the reply
     * holds any first item. Example: for [A, F, B] where only F is a first item, A and B stay
     * unselected and F is selected.
     */
    private fun distributeCommodity(jGoodsItem: MutableList<JCommodityInfo>, i: Int) {
        if (jGoodsItem[i].jGoogsInfo.is_first == 1) {
            jGoodsItem[i].isSelect = defaultSelectPending
            if (defaultSelectPending) {
                setSelectedCommodity(jGoodsItem[i])
                getPaymentAmountView().text = "$${jGoodsItem[i].jGoogsInfo.price}"
                defaultSelectPending = false
            }
            firstRechargeList.add(jGoodsItem[i])
        } else {
            var hasFirstItem = false
            for (j in jGoodsItem.indices) {
                if (jGoodsItem[j].jGoogsInfo.is_first == 1) {
                    hasFirstItem = true
                }
            }
            // With no first items at all, the earliest normal item keeps the isSelect value it was
            // created with and becomes the default. Later items are unselected.
            if (!hasFirstItem) {
                if (defaultSelectPending) {
                    setSelectedCommodity(jGoodsItem[i])
                    getPaymentAmountView().text = "$${jGoodsItem[i].jGoogsInfo.price}"
                    defaultSelectPending = false
                } else {
                    jGoodsItem[i].isSelect = false
                }
            } else {
                jGoodsItem[i].isSelect = false
            }
            normalList.add(jGoodsItem[i])
        }
    }

    /**
     * Channel 0 shows the Google Pay row and channel 1 shows the PayPal row; other codes are
     * ignored. The rows are only ever made visible here. A default of 0 or 1 selects that method.
     * Any other default keeps the current flags, which start with Google Pay selected.
     */
    private fun requestPaymentInfo() {
        presenter.loadAvenue { _, payment ->
            payment.channel.forEach { channel ->
                when (channel) {
                    0 -> {
                        binding.googlePayLayout.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.paypalPayLayout.visibility = View.VISIBLE
                    }
                }
            }
            when (payment.default) {
                0 -> {
                    binding.imgSelPay.setImageResource(R.mipmap.videoshelf_xz)
                    binding.paypalImgSelPay.setImageResource(R.mipmap.videoshelf_wxz)
                    googlePaySelected = true
                    paypalSelected = false

                }

                1 -> {
                    binding.imgSelPay.setImageResource(R.mipmap.videoshelf_wxz)
                    binding.paypalImgSelPay.setImageResource(R.mipmap.videoshelf_xz)
                    paypalSelected = true
                    googlePaySelected = false
                }

                else -> {
                }
            }

        }
    }

    override fun createAdapter(): RechargeAdapter {
        return RechargeAdapter()
    }

    override fun getPayView(): TextView {
        return binding.pay
    }

    /**
     * This view is updated by item taps and by the default selection with a "$" before the package
     * price.
     */
    override fun getPaymentAmountView(): TextView {
        return binding.paymentAmount
    }

    companion object {
        /**
         * A null context starts nothing. The default extras of 0 match the defaults that initView
         * reads.
         */
        fun start(context: Context?, videoId: Int = 0, chapterId: Int = 0, contentType: Int = 0) {
            context?.let {
                val intent = Intent(it, JRechargeActivityJ::class.java).apply {
                    putExtra("video_id", videoId)
                    putExtra("chapter_id", chapterId)
                    putExtra("content_type", contentType)
                }
                it.startActivity(intent)
            }
        }
    }
}
