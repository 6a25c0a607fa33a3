/*
 * Shows a three-column grid of videos taken from the leaderboard rank request, behind a title bar
 * whose back button closes the screen. initData shows the loading indicator, and the callback in
 * loadData hides it, ends the refresh animation and hands the returned items to the grid adapter.
 */
package com.quaravel.juba.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.VideoGridAdapter
import app.binding.ActivityHaojuanliBinding
import app.request.VideoListPresenter
import com.quaravel.juba.R

class JHaojuanliActivityJ :
    JVideoBaseActivity<VideoListPresenter<JHaojuanliActivityJ>, ActivityHaojuanliBinding>(R.layout.activity_haojuanli) {
    /**
     * Created in initView; loadData's callback uses it, so that callback must not run before
     * initView.
     */
    lateinit var haojuanliAdapter: VideoGridAdapter

    override fun initView() {
        haojuanliAdapter = VideoGridAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = haojuanliAdapter
        binding.titleBar.topBarBack.setOnClickListener { finish() }
        binding.titleBar.topBarTitle.text = getString(R.string.haojuanli)
    }

    override fun initData() {
        showLoading()
    }

    override fun initListener() {

    }

    override fun onCreated(savedInstanceState: Bundle?) {
        loadData()
    }

    fun loadData() {
        // The arguments 4 and 0 go straight to the presenter; this screen does no paging or
        // ranking of its own.
        presenter.loadLeaderboardRank(4, 0) {
            dismissLoading()
            binding.refreshLayout.finishRefresh()
            // Shows the new list in place of whatever the adapter held before.
            haojuanliAdapter.submitList(it.items)
        }
    }
}
