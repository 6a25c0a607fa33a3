package com.quaravel.juba.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.VideoGridAdapter
import app.binding.ZuireBinding
import app.request.VideoListPresenter
import com.quaravel.juba.R

/**
 * Shows the zuirebangdan list as a three-column video grid.
 */
class ZuireActivityJ : JVideoBaseActivity<VideoListPresenter<ZuireActivityJ>, ZuireBinding>(R.layout.activity_zuire) {
    var page = 1
    lateinit var zuireAdapter: VideoGridAdapter

    override fun initView() {

        zuireAdapter = VideoGridAdapter()

        binding.recyclerView.layoutManager = GridLayoutManager(this,3)
        binding.recyclerView.adapter = zuireAdapter

        binding.topBar.topBarBack.setOnClickListener { this.finish() }

        binding.topBar.topBarTitle.text = getString(R.string.zuirebangdan)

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


        // The loading view shown here stays up until the first loadData response hides it.
        showLoading()
    }

    override fun initListener() {

    }


    override fun onCreated(savedInstanceState: Bundle?) {
        loadData()
    }

    /**
     * Each response hides loading, closes both indicators and hands data.items of page [asked] to
     * the adapter, whichever gesture started it.
     */
    fun loadData(asked: Int = page){

        presenter.loadKeyCompilation(0, asked) { data ->

            hideLoading()

            // Close the refresh and load-more indicators
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Page 1 replaces the grid and a later page is added to it; page moves on only once it came.
            page = asked
            zuireAdapter.submitList(if (asked == 1) data.items else zuireAdapter.currentList + data.items)
        }

    }
}
