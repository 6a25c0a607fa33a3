/*
 * Shows a paged list of the user's purchased videos and lets the user turn auto pay on or off for
 * each one and for all of them. Pull down reloads from page 1 through fetchList, which replaces
 * the adapter's items, and pull up goes to the next page through fetchNextPage, which appends
 * them. The shared page field decides which page each request asks for. A per-video toggle is
 * first sent to the server, and only its callback updates the local autoPayVideoChapterRepository.
 * The switch for all videos is saved under a key made from the user id.
 */
package com.quaravel.juba.ui.autopay

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AutopayAdapter
import app.adapter.ItemSelectListener
import app.binding.ActivityAutoPayManagerBinding
import app.config.UserInfoHolder
import app.request.AutoPayPresenter
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.entity.JAutoPayVideoChapter
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.JVideoBaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import storage.MmkvHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ui.dialogs.AutoPayExplainDialog

class JAutoPayManagerActivityJ :
    JVideoBaseActivity<AutoPayPresenter, ActivityAutoPayManagerBinding>(R.layout.activity_auto_pay_manager) {

    /**
     * Created in initView; initListener reaches it through ?. so no select listener is attached
     * while it is null.
     */
    var adapter: AutopayAdapter? = null
    var videoList: ArrayList<JVideoInfo> = ArrayList()
    /**
     * Page for the next request: onRefresh resets it to 1 and onLoadMore raises it before
     * fetchNextPage reads it.
     */
    var page: Int = 1


    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.autoPayRecycler.setLayoutManager(layoutManager)
        adapter = AutopayAdapter(videoList)
        binding.autoPayRecycler.setAdapter(adapter)

        // The first load asks for the current page, which is 1 on a new activity.
        fetchList()
    }

    override fun initData() {

        setTitleText(getString(R.string.auto_pay_manager))
        setTopRightText(getString(R.string.explain))
        setTopRightClickListener(View.OnClickListener { view: View? ->
            AutoPayExplainDialog.create(
                this
            )
        })
        // The "auto pay all" switch state is stored per user
        val open =
            MmkvHelper.getInstance().decodeBool(UserInfoHolder.userId + "open_all_auto_pay")
        // Because the key starts with UserInfoHolder.userId, each user has a separate stored flag.
        binding.selectAllAutoPay.setChecked(open)
    }

    override fun initListener() {
        adapter?.selectListener = (object : ItemSelectListener {
            // select 1 turns auto pay on; the local record changes only inside the server
            // callback.
            override fun onSelect(videoId: Int, select: Int) {

                presenter.submitAutomatedAcquisition(
                    videoId,
                    select
                ) { _ ->
                    if (select == 1) {
                        JMyApplication.requireApplication().autoPayVideoChapterRepository.insert(
                            JAutoPayVideoChapter(videoId, 1)
                        )
                    } else {
                        // Any value other than 1 turns auto pay off; the record is deleted only
                        // when findId returns one.
                        val autoPayChapter =
                            JMyApplication.requireApplication().autoPayVideoChapterRepository.findId(
                                videoId
                            )
                        if (autoPayChapter != null) {
                            JMyApplication.requireApplication().autoPayVideoChapterRepository.delete(
                                autoPayChapter
                            )
                        }
                    }
                }
            }
        })

        binding.selectAllAutoPay.setOnCheckedChangeListener(AutoPaySwitchListener())
    }


    /**
     * As a nested class it holds no activity reference, so it reaches storage only through the
     * MmkvHelper singleton, using the same key that initData reads.
     */
    class AutoPaySwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, on: Boolean) {
            if (on) {
                MmkvHelper.getInstance().putBoolean(
                    UserInfoHolder.userId + "open_all_auto_pay",
                    true
                )
            } else {
                MmkvHelper.getInstance().putBoolean(
                    UserInfoHolder.userId + "open_all_auto_pay",
                    false
                )
            }
        }

    }


    private fun fetchList() {
        presenter.loadPurchaseDetails(
            page
        ) { _, list ->
            if (list.items.size <= 0) {
                binding.noContentLayout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE

            } else {
                binding.noContentLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE

                // setItems replaces the list, while fetchNextPage appends with addItems.
                adapter?.setItems(list.items)
                binding.refreshLayout.finishRefresh()

            }
        }
    }

    private fun fetchNextPage() {
        presenter.loadPurchaseDetails(
            page
        ) { _, data ->
            // An empty page means there is nothing more to load
            if (data.items.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // On an empty page this adds nothing, after the no-more-data state has been set.
            adapter?.addItems(data.items)
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clears a no-more-data state left by an earlier load more, so pulling up works
                // again.
                binding.refreshLayout.setNoMoreData(false)
                fetchList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after pages 1 and 2 have loaded, pulling up requests page 3.
                page = page + 1
                fetchNextPage()
            }

        })

    }

}
