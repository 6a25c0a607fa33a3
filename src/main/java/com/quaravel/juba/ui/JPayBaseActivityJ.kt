/*
 * Subclasses supply the adapter, the pay and amount views and the reaction to a buy tap, and this
 * base wires them together. showGoods wraps each JGoogsInfo, starts a Play query that later fills
 * each item's data, shows the list and selects the first item. Row taps reach select, which keeps
 * the item flags, the selected field and the amount text in step. purchase needs the selected
 * item's data from that query to have arrived already.
 */
package com.quaravel.juba.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingAdapter
import app.request.ErrorHandlingPresenter
import com.android.baselib.network.protocol.BaseListInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.entity.JCommodityInfo
import com.quaravel.juba.entity.JGoogsInfo
import com.quaravel.juba.entity.JOrderInfo
import com.tencent.mmkv.MMKV
import storage.MmkvHelper

/**
 * Base of the coin and VIP shops: the goods grid with one selected item, the pay button, the
 * user info and the Google Play purchase of the selected goods (Play product id = goods id).
 */
abstract class JPayBaseActivityJ<P : ErrorHandlingPresenter<*>, B : ViewBinding>(layout: Int) :
    JVideoBaseActivity<P, B>(layout) {
    val mmkv: MMKV? get() = MmkvHelper.getDefault()
    /**
     * Built on first use by createAdapter and reused after that. findList matches the list by
     * identity with this instance, so the subclass must set this very object as its RecyclerView's
     * adapter.
     */
    val adapter by lazy { createAdapter() }
    /**
     * select sets this together with the items' isSelect flags; setSelectedCommodity alone leaves
     * the flags as they are.
     */
    private var selected: JCommodityInfo? = null

    abstract fun createAdapter(): BaseBindingAdapter<JCommodityInfo>
    abstract fun getPayView(): TextView
    abstract fun getPaymentAmountView(): TextView
    abstract fun onBuyClick(selected: JCommodityInfo?)
    abstract fun showUserInfo(userInfo: JUserInfo)

    fun getSelectedCommodity() = selected
    fun setSelectedCommodity(info: JCommodityInfo?) {
        selected = info
    }

    override fun showLoading() = showProgressDialog()
    override fun hideLoading() = hideProgressDialog()

    override fun initListener() {
        // Passes the current choice, which is null while no goods are shown.
        getPayView().setOnClickListener { onBuyClick(getSelectedCommodity()) }
        // LiveData delivers the latest user while this screen is started, including the user
        // JUserInfoActivityJ posts after an edit.
        JMyApplication.requireApplication().dataViewModel.jUserInfo.observe(this) { showUserInfo(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap on a row of the grid showing [adapter] selects that goods.
        findList(binding.root)?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener {
                // Rows are recycled, so the listener is set again on every attach. A row without
                // an adapter position gives -1, getOrNull turns that into null, and select ignores
                // it.
                select(adapter.getData().getOrNull((view.parent as RecyclerView).getChildAdapterPosition(view)))
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    /**
     * Searches depth-first from the layout root. It runs only once, in onCreate, so the adapter
     * must already be on the list by then or taps select nothing.
     */
    private fun findList(view: View): RecyclerView? =
        if (view is RecyclerView && view.adapter === adapter) view
        else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { findList(it) }

    private fun select(info: JCommodityInfo?) {
        info ?: return
        // Identity, not equality, decides the single selected row.
        adapter.getData().forEach { it.isSelect = it === info }
        setSelectedCommodity(info)
        // A literal dollar sign comes before the price, so a price of 4.99 shows as $4.99.
        getPaymentAmountView().text = "$${info.jGoogsInfo.price}"
        adapter.notifyDataSetChanged()
    }

    /** Shows the goods with the first one selected. */
    fun showGoods(items: BaseListInfo<JGoogsInfo>, vipType: Int) {
        val list = items.items.mapIndexed { index, goods -> JCommodityInfo(null, false, index, goods) }
        // The query only starts here; its answer arrives later and writes into these same objects
        // after the list is shown.
        setDefaultSelectedItemInfo(list)
        adapter.setList(list)
        // An empty list selects nothing and leaves the amount text unchanged.
        select(list.firstOrNull())
    }

    /** Fills each goods' store product once Play answers; without a store they stay null. */
    fun setDefaultSelectedItemInfo(list: List<JCommodityInfo>) {
        if (list.isEmpty()) return
        val products = list.map {
            // The Play product id is the goods id as text: goods 12 is looked up as "12", as a
            // one-time in-app product.
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.jGoogsInfo.id.toString())
                .setProductType(BillingClient.ProductType.INAPP).build()
        }
        // Only the details list is read. An empty answer leaves every item's data null, and goods
        // that Play does not know keep null too.
        JMyApplication.requirePay().billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { _, details ->
            list.forEach { info -> info.data = details.firstOrNull { it.productId == info.jGoogsInfo.id.toString() } }
        }
    }

    /** Opens Play's purchase sheet; its answer reaches GooglePayUtils' purchases listener. */
    fun purchase(order: JOrderInfo, info: JCommodityInfo, from: String) {
        showLoading()
        // info.data must hold the Play details from the query; while it is null, this line throws.
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(info.data!!).build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build()
        JMyApplication.requirePay().billingClient.launchBillingFlow(this, params)
    }
}
