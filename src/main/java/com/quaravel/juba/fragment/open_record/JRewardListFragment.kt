/*
 * Shows the user's reward records for the year shown in timeText as a paged, pull-to-refresh list
 * that fetches twenty rows per request. The first page is requested in initView, before the picker
 * and the list are set up. After that, refresh, load-more and picking a year each change the
 * shared page counter and call loadRecords again. The presenter's success callback adds rows and
 * settles the refresh indicators, and its failure callback steps the page back.
 */
package com.quaravel.juba.fragment.open_record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingAdapter
import app.binding.FragmentRewardListBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.request.RewardRecordPresenter
import app.ui.DateFormatter
import com.android.baselib.ui.base.BindingFragment
import com.quaravel.juba.BR
import com.quaravel.juba.R
import com.quaravel.juba.entity.JTaskRecordInfo
import com.quaravel.juba.jutil.DateRangePicker

class JRewardListFragment : BindingFragment<RewardRecordPresenter, FragmentRewardListBinding>(){

    private var datePicker: DateRangePicker? = null

    /**
     * Page counter shared by the refresh listener, the picker callback and the request callbacks.
     * It never drops below 1.
     */
    var page = 1
    var records = ArrayList<JTaskRecordInfo>()

    var recordAdapter = BaseBindingAdapter<JTaskRecordInfo>(BR.item, R.layout.item_task_record)

    override fun getLayoutId(): Int {
        return  R.layout.fragment_reward_list
    }

    override fun initView() {
        binding.timeText.text = DateFormatter.formatYear(System.currentTimeMillis())

        loadRecords()

        initDatePicker()

        binding.timeSelectLayout.setOnClickListener {
            // the picker expects a full date, the text only holds the year
            datePicker?.show(binding.timeText.text.toString() + "-01-01")
        }

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = recordAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh clears the shown rows and asks for page 1 again. Without the
                // clear, the same rows would be appended a second time.
                page = 1
                recordAdapter?.clearItems()
                records.clear()
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request. If the request fails, loadRecords decrements it
                // again, so the same page is asked for on the next load-more.
                page++
                loadRecords()
            }
        })
    }

    override fun initData() {

    }

    fun loadRecords(){
        // Requests one page of 20 rows for the year in timeText. A successful reply appends its
        // items to the adapter.
        presenter.loadRewardRecords(binding.timeText.text.toString(), page, 20, { _, data ->
            data.apply {
                items?.let { recordAdapter?.addItems(it, items.size) }
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            data.items?.let {
                // An empty reply marks the end of the data. On page 1 it also shows the empty
                // view, while on later pages the rows already shown stay visible.
                if (it.isEmpty()){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    if (page == 1){
                        binding.emptyLayout.visibility = View.VISIBLE
                    }
                }else{
                    binding.emptyLayout.visibility = View.GONE
                }
            }
        }) { _, _ ->
            // A failed page is asked for again by the next load-more, and both indicators stop.
            if (page > 1) page--
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        }
    }

    private fun initDatePicker() {
        // The selectable range runs from the start of 1960 to the current time, taken when the
        // picker is built.
        val minDate: Long = DateFormatter.dateToMillis("1960-01-01", false)
        val maxDate = System.currentTimeMillis()
        datePicker = DateRangePicker(context, { time ->
            binding.timeText.text = DateFormatter.formatYear(time)
            // A new year resets paging and clears the rows before reloading, in the same order as
            // onRefresh.
            page = 1
            recordAdapter?.clearItems()
            records.clear()
            loadRecords()
        }, minDate, maxDate)
        // Year is the only visible column, because the list is filtered by year alone.
        datePicker!!.setYearVisible(true)
        datePicker!!.setMonthVisible(false)
        datePicker!!.setDayVisible(false)
        datePicker!!.setHourVisible(false)
        datePicker!!.setMinuteVisible(false)


    }

}
