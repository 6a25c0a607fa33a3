/*
 * Shows a paged list of the user's VIP open records in a pull-to-refresh RecyclerView. loadRecords
 * asks the presenter for page pageNo with 20 entries. onListLoaded then appends the result, ends
 * the refresh and load-more animations, and shows or hides the empty view. A refresh restarts from
 * page 1 with cleared items, and load-more moves on to the next page.
 */
package com.quaravel.juba.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.BR
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVipOpenRecordInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.base.BaseBindingAdapter
import app.binding.VipOpenRecordBinding
import app.request.VipOpenRecordPresenter

class JVipOpenRecordActivity : JVideoBaseActivity<VipOpenRecordPresenter<JVipOpenRecordActivity>, VipOpenRecordBinding>(
    R.layout.activity_vip_open_record
) {
    override fun onCreated(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initView() {
        // pageNo, items and adapter are property initializers that run in the constructor, so they
        // exist before this first load even though they are declared below.
        loadRecords()
        setTitleText(getString(R.string.vip_open_record))

        val layoutManager = LinearLayoutManager(hostActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireBinding().rvVipOpenRecord.layoutManager = layoutManager
        requireBinding().rvVipOpenRecord.adapter = adapter

        requireBinding().sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, so this call fetches the following
                // page.
                pageNo++
                loadRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                adapter.clearItems()
                items.clear()
                loadRecords()
            }

        })
    }
    var pageNo = 1
    var items = arrayListOf<JVipOpenRecordInfo>()
    var adapter = BaseBindingAdapter(BR.item, R.layout.item_vip_open_record, items)
    private fun loadRecords(){
        requirePresenter().loadPremiumLog(pageNo,20){ activity, info ->
            onListLoaded(this, activity, info)
        }
    }

    companion object {
        fun onListLoaded(host:JVipOpenRecordActivity, activity: JVipOpenRecordActivity, data: BaseListInfo<JVipOpenRecordInfo>) {
            // Null items only stop the refresh and load-more animations, and the list and empty
            // view stay unchanged.
            if (data.items != null) {
                host.adapter.addItems(data.items, data.items.size)
            }
            val binding = host.requireBinding()
            binding.sRefreshLayout.finishRefresh()
            binding.sRefreshLayout.finishLoadMore()
            if (data.items != null) {
                // An empty page ends paging. The empty view appears only when page 1 is empty, so
                // an empty page 3 leaves the rows already loaded on screen.
                if (data.items.isEmpty()) {
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                    if (host.pageNo == 1) {
                        binding.emptyLayout.setVisibility(View.VISIBLE)
                    }

                } else {
                    binding.emptyLayout.setVisibility(View.GONE)
                }
            }

        }
    }
}
