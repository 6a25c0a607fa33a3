/*
 * Shows a paged watch history list with pull-to-refresh, load-more and a multi-select delete mode.
 * Each load calls the presenter's loadReviewHistory with the current page. The first-page callback
 * replaces the shared videoList and the later-page callback appends to it, and both hand that list
 * back to the adapter. Selection lives in the adapter's selectedMap and is mirrored into
 * selectedIds, either by select-all or by the adapter's selection callback. Delete sends the
 * selected keys and values as comma-joined strings, and on success the screen leaves edit mode and
 * auto-refreshes.
 */
package com.quaravel.juba.ui.videoshelf

import app.adapter.OnSelectionChangedListener
import app.adapter.WatchHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.R
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.JVideoBaseActivity
import app.binding.ActivityWatchHistoryBinding
import app.request.WatchHistoryPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 观看记录界面
 */
class JWatchHistoryActivityJ : JVideoBaseActivity<WatchHistoryPresenter,
        ActivityWatchHistoryBinding>(R.layout.activity_watch_history) {

    /**
     * One-based page counter: a refresh resets it to 1, and each load-more increments it before
     * the request is sent.
     */
    var page = 1

    /**
     * The adapter is built with this same list instance and later receives it again through
     * setData, so clearing or appending here changes what the adapter holds.
     */
    var videoList: ArrayList<JVideoInfo> = ArrayList()

    var adapter: WatchHistoryAdapter? = null

    /**
     * Maps each record's id to its video_id; onDeleteClick turns the keys into uiIds and the
     * values into deleteIds.
     */
    var selectedIds = HashMap<Int, Int>()

    override fun initData() {
        adapter = WatchHistoryAdapter(this.videoList)
        getBinding().recyclerView.setAdapter(adapter)

        loadFirstPage()
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            //下拉刷新
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                videoList.clear()
                // A previous empty page may have switched load-more off, so a refresh turns it
                // back on.
                getBinding().refreshLayout.setNoMoreData(false)
                loadFirstPage()
            }

            //上拉加载
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Ends the load-more animation after 2000 ms, independent of the request;
                // onMorePageLoaded also calls finishLoadMore when data arrives.
                refreshlayout.finishLoadMore(2000)
                // After the first page, the first load-more requests page 2.
                page += 1
                loadNextPage()
            }
        })
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        getBinding().recyclerView.layoutManager = layoutManager
    }

    override fun initListener() {
        getBinding().backButton.setOnClickListener { this.onBackClick(it) }
        getBinding().editButton.setOnClickListener { this.onEditClick(it) }
        getBinding().selectAllView.setOnClickListener { this.onSelectAllClick(it) }
        getBinding().deleteButton.setOnClickListener { this.onDeleteClick(it) }
    }

    override fun onCreated(bundle: Bundle?) {
        // The listener is attached through adapter?., so it is only set if initData has already
        // created the adapter.
        adapter?.listener = (object : OnSelectionChangedListener{
            override fun onSelectionChanged(
                count: Int,
                selectedCount: Int,
                ids: HashMap<Int, Int>
            ) {
                this@JWatchHistoryActivityJ.onSelectionChanged(count, selectedCount, ids)
            }
        })
    }

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 加载第一页
     */
   fun loadFirstPage() {
        getPresenter().loadReviewHistory(page) { activity: JWatchHistoryActivityJ, data: BaseListInfo<JVideoInfo> ->
            onFirstPageLoaded(
                activity,
                data
            )
        }
    }

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        getPresenter().loadReviewHistory(page) { activity: JWatchHistoryActivityJ, data: BaseListInfo<JVideoInfo> ->
            onMorePageLoaded(
                activity,
                data
            )
        }
    }

    /**
     * 第一页数据加载成功，准备数据
     */
    fun onFirstPageLoaded(activity: JWatchHistoryActivityJ, data: BaseListInfo<JVideoInfo>) {
        // Clearing here makes a first-page result replace the list rather than append to it.
        videoList.clear()
        val contentArray = data.items
        val size = contentArray.size
        // With no items, the empty view replaces the list and the edit button is hidden.
        if (size <= 0) {
            //显示暂无数据
            getBinding().emptyView.visibility = View.VISIBLE
            getBinding().editButton.visibility = View.GONE
            getBinding().refreshLayout.visibility = View.GONE
            getBinding().refreshLayout.finishRefresh()
        } else {
            getBinding().emptyView.visibility = View.GONE
            getBinding().refreshLayout.visibility = View.VISIBLE

            videoList.addAll(contentArray)
            if (contentArray.size > 0) {
                getBinding().editButton.visibility = View.VISIBLE
            } else {
                getBinding().editButton.visibility = View.GONE
            }
            adapter?.setData(videoList)
            getBinding().refreshLayout.finishRefresh()
        }
    }

    /**
     * 第N页数据加载成功，准备数据
     */
    fun onMorePageLoaded(activity: JWatchHistoryActivityJ, data: BaseListInfo<JVideoInfo>) {
        val contentArray = data.items
        videoList.addAll(contentArray)
        // An empty page marks the end of the history; load-more stays off until onRefresh calls
        // setNoMoreData(false).
        if (contentArray.size <= 0) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
        }

        adapter?.setData(videoList)
        getBinding().refreshLayout.finishLoadMore()
    }

    /**
     * 编辑按钮点击监听
     */
    private fun onEditClick(view: View) {
        // The mode is read from the button label: a label equal to R.string.edit means edit mode
        // is being entered, so the button changes to "complete", the bottom bar appears and the
        // adapter turns selectMode on; leaving edit mode clears the selection.
        val isEdit = (getBinding().editButton.text == getString(R.string.edit))
        getBinding().editButton.text = if (isEdit) getString(R.string.videoshelf_complete) else getString(R.string.edit)
        getBinding().bottomBar.visibility = if (isEdit) View.VISIBLE else View.GONE
        adapter?.selectMode = isEdit
        adapter?.notifyDataSetChanged()
        if (!isEdit) {
            clearSelection()
        }
    }

    /**
     * 全选/取消全选点击
     */
    private fun onSelectAllClick(view: View) {
        // A label showing videoshelf_select means the click selects everything; any other label
        // means it deselects everything.
        val isSelectAll = (getBinding().selectAllText.text == getString(R.string.videoshelf_select))
        getBinding().deleteButton.isEnabled = isSelectAll

        // The map is rebuilt from scratch; with three videos, selecting all puts three
        // id-to-video_id entries and sets selectedCount to 3.
        adapter?.selectedMap?.clear()
        for (videoInfo in videoList) {
            videoInfo.isSelect = isSelectAll
            if (isSelectAll) {
                adapter?.selectedMap!!.put(videoInfo.id, videoInfo.video_id)
            }
        }
        // selectedIds now refers to the adapter's own map, so a later clearSelection also empties
        // selectedIds.
        selectedIds = adapter?.selectedMap!!
        adapter?.selectedCount = (if (isSelectAll) videoList.size else 0)
        adapter?.notifyDataSetChanged()
        getBinding().selectAllIcon.setImageResource(if (isSelectAll) R.mipmap.videoshelf_xz else R.mipmap.videoshelf_wxz)
        getBinding().selectAllText.text = if (isSelectAll) getString(R.string.videoshelf_not_select) else getString(R.string.videoshelf_select)
    }

    /**
     * 删除按钮点击
     */
    private fun onDeleteClick(view: View) {
        // Nothing selected (select-all on a list a failed refresh emptied) sends nothing.
        if (selectedIds.isEmpty()) return
        // For example, {5→101, 7→102} gives uiIds "5,7" and deleteIds "101,102"; keys and values
        // of the same HashMap iterate in matching order.
        var deleteIds = ""
        var uiIds = ""
        for (value in selectedIds.values) {
            deleteIds += value.toString() + ","
        }
        for (key in selectedIds.keys) {
            uiIds += key.toString() + ","
        }

        // Strips the trailing comma, which relies on the early return guaranteeing at least one
        // entry; substring(0, -1) on an empty string would throw.
        deleteIds = deleteIds.substring(0, deleteIds.length - 1)
        uiIds = uiIds.substring(0, uiIds.length - 1)

        getPresenter().deleteViewHistory(uiIds, deleteIds) { activity: JWatchHistoryActivityJ, jsr: JSimpleReturn ->
            onDeleteSuccess(
                activity,
                jsr
            )
        }
    }

    /**
     * 删除成功
     */
     fun onDeleteSuccess(activity: JWatchHistoryActivityJ, jsr: JSimpleReturn) {
        // autoRefresh fires onRefresh, which resets page to 1 and reloads the first page.
        getBinding().refreshLayout.autoRefresh()
        getBinding().bottomBar.visibility = View.GONE
        adapter?.selectMode = false
        getBinding().editButton.text = getString(R.string.edit)
        adapter?.notifyDataSetChanged()
        clearSelection()
    }

    /**
     * Empties the adapter's selection map, disables delete and puts the select-all control back to
     * its unselected look.
     */
    fun clearSelection() {
        adapter?.selectedMap!!.clear()
        getBinding().deleteButton.isEnabled = false
        resetSelectUi()
    }

    /**
     * Called through the adapter listener. The select-all control shows "deselect" only when every
     * item is selected: 3 of 3 switches it, 2 of 3 resets it, and 0 also disables delete.
     */
    fun onSelectionChanged(totalCount: Int, selectedCount: Int, idMap: HashMap<Int, Int>) {
       selectedIds = idMap

        if (selectedCount > 0) {
            if (selectedCount >= totalCount) {
                getBinding().selectAllIcon.setImageResource(R.mipmap.videoshelf_xz)
                getBinding().selectAllText.text = getString(R.string.videoshelf_not_select)
            } else {
                resetSelectUi()
            }
            getBinding().deleteButton.isEnabled = true
        } else {
            getBinding().deleteButton.isEnabled = false
            resetSelectUi()
        }
    }

    fun resetSelectUi() {
        getBinding().selectAllIcon.setImageResource(R.mipmap.videoshelf_wxz)
        getBinding().selectAllText.text = getString(R.string.videoshelf_select)
    }

}
