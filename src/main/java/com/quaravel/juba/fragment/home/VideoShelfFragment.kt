/*
 * Fills a horizontal history strip and a paged list of followed series, which is collected in
 * shelf, from VideoShelfPresenter. reload fetches the history and page 1 of the series. It runs on
 * resume, on pull-to-refresh, after a removal, and when isRefreashVideoShelf emits true. Load-more
 * asks for page + 1. Edit toggles select mode, in which delete sends the chosen ids after
 * CommonDialog.
 */
package com.quaravel.juba.fragment.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HistoryAdapter
import app.adapter.ShelfAdapter
import app.binding.FragmentVideoShelfBinding
import app.request.VideoShelfPresenter
import com.android.baselib.ui.base.BindingFragment
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import ui.dialogs.CommonDialog

/** MainActivity's shelf tab: the watch-history strip and the followed series, with select mode to remove them. */
class VideoShelfFragment : BindingFragment<VideoShelfPresenter, FragmentVideoShelfBinding>() {
    interface OnSelectChangeListener {
        fun onSelectChanged(total: Int, selected: ArrayList<JVideoInfo>)
    }

    private val historyAdapter = HistoryAdapter()
    private val shelfAdapter = ShelfAdapter()
    private val shelf = ArrayList<JVideoInfo>()
    /**
     * Holds the last page that loaded; it is set only in the reply, so a failed load-more asks for
     * the same page again.
     */
    private var page = 1

    override fun getLayoutId() = R.layout.fragment_video_shelf

    override fun initView() {
        binding.historyRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.historyRecycler.adapter = historyAdapter
        binding.shelfRecycler.layoutManager = LinearLayoutManager(context)
        binding.shelfRecycler.adapter = shelfAdapter
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshListener { reload() }
        binding.refreshLayout.setOnLoadMoreListener { loadShelf(page + 1) }
        binding.editButton.setOnClickListener { setSelectMode(!shelfAdapter.selectMode) }
        // Only the size of the selection is used here: delete is enabled once at least one series
        // is picked.
        shelfAdapter.selectListener = object : OnSelectChangeListener {
            override fun onSelectChanged(total: Int, selected: ArrayList<JVideoInfo>) {
                binding.deleteButton.isEnabled = selected.isNotEmpty()
            }
        }
        binding.deleteButton.setOnClickListener {
            CommonDialog.create(requireContext()) {
                // The selected ids go as one comma string, so ids 12 and 40 become "12,40". On
                // success, select mode ends and page 1 reloads.
                presenter.removeFromCollection(shelfAdapter.selectedList.joinToString(",") { it.video_id.toString() }) { _, _ ->
                    setSelectMode(false)
                    reload()
                }
            }
        }
        JMyApplication.requireApplication().dataViewModel.isRefreashVideoShelf.observe(viewLifecycleOwner) { if (it) reload() }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        // The strip always ends with the tile that leads to the home tab.
        presenter.loadReviewHistory(1) { _, info -> historyAdapter.submitList(info.items + JVideoInfo()) }
        loadShelf(1)
    }

    private fun loadShelf(pageNo: Int) {
        presenter.loadCollectionDirectory(pageNo) { _, info ->
            page = pageNo
            // Page 1 clears the collected series, so a refresh replaces the list rather than
            // appending to it.
            if (pageNo == 1) shelf.clear()
            shelf.addAll(info.items)
            // A copy is submitted, so later clear and addAll calls on shelf leave the adapter's
            // list untouched.
            shelfAdapter.submitList(ArrayList(shelf))
            binding.refreshLayout.finishRefresh()
            // The last flag is true when fewer than 10 series come back, for example 7, so a short
            // page is taken as the end of the list.
            binding.refreshLayout.finishLoadMore(0, true, info.items.size < 10)
        }
    }

    private fun setSelectMode(on: Boolean) {
        shelfAdapter.selectMode = on
        // Entering or leaving select mode starts with nothing chosen and delete disabled, and
        // every row is rebound under the new mode.
        shelfAdapter.selectedList.clear()
        shelfAdapter.notifyDataSetChanged()
        binding.editButton.setText(if (on) R.string.videoshelf_complete else R.string.edit)
        binding.deleteButton.visibility = if (on) View.VISIBLE else View.GONE
        binding.deleteButton.isEnabled = false
    }
}
