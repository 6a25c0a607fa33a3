package com.quaravel.juba.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.VideoGridAdapter
import app.binding.ActivityZuixinBinding
import app.request.VideoListPresenter
import com.quaravel.juba.R

/**
 * Shows the zuixinbangdan list as a three-column video grid, with the same flow as the
 * zuirebangdan screen.
 */
class ZuixinActivityJ : JVideoBaseActivity<VideoListPresenter<ZuixinActivityJ>, ActivityZuixinBinding>(R.layout.activity_zuixin) {
    var page = 1
    lateinit var zuixinAdapter: VideoGridAdapter

    override fun initView() {

        zuixinAdapter = VideoGridAdapter()

        binding.recyclerView.layoutManager = GridLayoutManager(this,3)
        binding.recyclerView.adapter = zuixinAdapter

        binding.topBar.topBarBack.setOnClickListener { this.finish() }

        binding.topBar.topBarTitle.text = getString(R.string.zuixinbangdan)

        // Pull down: reload from the first page
        binding.refreshLayout.setOnRefreshListener {
            it.finishRefresh(3000)
            page = 1
            loadData()

        }

        // Pull up: load the next page
        binding.refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(3000)
            loadData(page + 1)

        }

    }

    override fun initData() {

        // Stays visible until the first loadData response calls hideLoading.
        showLoading()

    }

    override fun initListener() {

    }

    override fun onCreated(savedInstanceState: Bundle?) {
        loadData()
    }

    /**
     * Every response, from first load, pull down or pull up, closes both indicators and hands
     * data.items of page [asked] to the adapter.
     */
    fun loadData(asked: Int = page){

        presenter.loadKeyCompilation(0, asked) { data ->

            hideLoading()

            // Close the refresh and load-more indicators
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Page 1 replaces the grid and a later page is added to it; page moves on only once it came.
            page = asked
            zuixinAdapter.submitList(if (asked == 1) data.items else zuixinAdapter.currentList + data.items)
        }

    }
}
