/*
 * Shows the user's top-up records for one chosen year as a paged, pull-to-refresh list of twenty
 * rows per page. initView puts the current year in timeText, loads page 1 and then wires up the
 * year picker and the refresh layout. Refresh, load-more and picking a year each set page and then
 * call loadRecords. The year text is the filter sent to the presenter, and page is the shared
 * counter that these callbacks move forward, reset to 1 or step back.
 */
package com.quaravel.juba.fragment.open_record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingAdapter
import app.binding.FragmentRechargeListBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.request.TopUpRecordPresenter
import app.ui.DateFormatter
import com.android.baselib.ui.base.BindingFragment
import com.quaravel.juba.BR
import com.quaravel.juba.R
import com.quaravel.juba.entity.JRechargeRecordInfo
import com.quaravel.juba.jutil.DateRangePicker

class JRechargeListFragment : BindingFragment<TopUpRecordPresenter, FragmentRechargeListBinding>(){

    private var datePicker: DateRangePicker? = null

    /**
     * The page number for the next request. It starts at 1 and goes back to 1 whenever the list is
     * rebuilt.
     */
    var page = 1
    var records = ArrayList<JRechargeRecordInfo>()

    var recordAdapter = BaseBindingAdapter<JRechargeRecordInfo>(BR.item, R.layout.item_recharge_record)

    override fun getLayoutId(): Int {
        return  R.layout.fragment_recharge_list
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
                // A refresh rebuilds the list from page 1. The adapter is cleared first because
                // loadRecords only appends rows.
                page = 1
                recordAdapter?.clearItems()
                records.clear()
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is sent. The failure branch of
                // loadRecords undoes this step, so a failed page 3 leaves page at 2.
                page++
                loadRecords()
            }
        })
    }

    override fun initData() {

    }

    fun loadRecords(){
        // Sends the year text exactly as shown, the page number and a page size of 20. Rows from a
        // successful reply are added after the existing ones.
        presenter.loadTopUpRecords(binding.timeText.text.toString(), page, 20, { _, data ->
            data.apply {
                items?.let { recordAdapter?.addItems(it, items.size) }
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            data.items?.let {
                // An empty page stops further load-more. The empty view appears only when page 1
                // comes back empty, so an empty later page keeps the earlier rows on screen.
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
        // The picker allows dates from the start of 1960 up to the current moment, so no future
        // year can be chosen.
        val minDate: Long = DateFormatter.dateToMillis("1960-01-01", false)
        val maxDate = System.currentTimeMillis()
        datePicker = DateRangePicker(context, { time ->
            binding.timeText.text = DateFormatter.formatYear(time)
            // Picking a year restarts the list for that year, with the same steps as a refresh.
            page = 1
            recordAdapter?.clearItems()
            records.clear()
            loadRecords()
        }, minDate, maxDate)
        // Only the year column is shown, which matches the year-only text that timeText holds.
        datePicker!!.setYearVisible(true)
        datePicker!!.setMonthVisible(false)
        datePicker!!.setDayVisible(false)
        datePicker!!.setHourVisible(false)
        datePicker!!.setMinuteVisible(false)


    }

}
