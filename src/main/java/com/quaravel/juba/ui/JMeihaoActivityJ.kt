/*
 * Shows a three-column grid of videos for the meihaojuchang screen, filled from the presenter's
 * loadLeaderboardRank result. initData shows the loading indicator and calls loadData, whose
 * callback hides the indicator, ends any refresh and hands the returned items to the grid adapter.
 */
package com.quaravel.juba.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.callback.ListCallback

import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.R

import app.adapter.VideoGridAdapter
import app.binding.ActivityMeihaoBinding
import app.request.VideoListPresenter

class JMeihaoActivityJ : JVideoBaseActivity<VideoListPresenter<JMeihaoActivityJ>, ActivityMeihaoBinding>(R.layout.activity_meihao) {

    var page = 1
    /**
     * Assigned only in initView, so the loadData callback throws if it runs before initView.
     */
    lateinit var meihaojuchangAdapter: VideoGridAdapter

    override fun initData() {
        showLoading()
        loadData()
    }

    override fun initView() {
        meihaojuchangAdapter = VideoGridAdapter()
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 3)
        getBinding().recyclerView.adapter = meihaojuchangAdapter

        getBinding().topBar.topBarBack.setOnClickListener { finish() }
        getBinding().topBar.topBarTitle.text = getString(com.quaravel.juba.R.string.meihaojuchang)
    }

    override fun initListener() {}
    override fun onCreated(savedInstanceState: Bundle?) {}

    fun loadData() {
        // The callback also clears the loading indicator shown by initData.
        getPresenter().loadLeaderboardRank(3, 0, ListCallback { data ->
            hideLoading()
            getBinding().refreshLayout.finishRefresh()
            meihaojuchangAdapter.submitList(data.items)
        })
    }
}
