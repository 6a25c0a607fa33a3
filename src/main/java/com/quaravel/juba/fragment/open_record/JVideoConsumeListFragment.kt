/*
 * Shows the user's video spending records one year at a time, in a paged list with pull-to-refresh
 * and load-more, twenty rows per request. timeText starts at the current year and serves as the
 * filter sent to the presenter. The page field is shared by every path that calls loadRecords:
 * refresh and picking a year set it to 1 and clear the rows, load-more raises it, and a failed
 * request lowers it again. Replies are appended to the adapter, which is why each fresh start
 * clears it first.
 */
package com.quaravel.juba.fragment.open_record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingAdapter
import app.binding.FragmentConsumeListBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.request.VideoConsumeRecordPresenter
import app.ui.DateFormatter
import com.android.baselib.ui.base.BindingFragment
import com.quaravel.juba.BR
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoConsumeRecordInfo
import com.quaravel.juba.jutil.DateRangePicker

class JVideoConsumeListFragment : BindingFragment<VideoConsumeRecordPresenter, FragmentConsumeListBinding>(){

    private var datePicker: DateRangePicker? = null

    /**
     * The page that the next loadRecords call will request. It starts at 1.
     */
    var page = 1
    var records = ArrayList<JVideoConsumeRecordInfo>()

    var recordAdapter = BaseBindingAdapter<JVideoConsumeRecordInfo>(BR.item, R.layout.item_video_consume_record)

    override fun getLayoutId(): Int {
        return  R.layout.fragment_video_consume_list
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
                // Restarts from the first page. The adapter is emptied here because a successful
                // load always appends to what is already shown.
                page = 1
                recordAdapter?.clearItems()
                records.clear()
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before requesting it. On failure, loadRecords steps the
                // counter back, so a page 2 failure returns it to 1.
                page++
                loadRecords()
            }
        })
    }

    override fun initData() {

    }

    fun loadRecords(){
        // Passes the year as it appears in timeText, the current page and a page size of 20. On
        // success the returned items are appended to the adapter.
        presenter.loadExpenditure(binding.timeText.text.toString(), page, 20, { _, data ->
            data.apply {
                items?.let { recordAdapter?.addItems(it, items.size) }
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            data.items?.let {
                // An empty reply ends load-more. The empty view is shown only when the first page
                // is empty, and a non-empty reply hides it.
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
        // The picker covers the start of 1960 through the present moment, so future years cannot
        // be picked.
        val minDate: Long = DateFormatter.dateToMillis("1960-01-01", false)
        val maxDate = System.currentTimeMillis()
        datePicker = DateRangePicker(context, { time ->
            binding.timeText.text = DateFormatter.formatYear(time)
            // Selecting a year clears the rows and restarts at page 1 for the new year, in the
            // same order as a refresh.
            page = 1
            recordAdapter?.clearItems()
            records.clear()
            loadRecords()
        }, minDate, maxDate)
        // The picker hides every column except the year, in line with the year-only filter.
        datePicker!!.setYearVisible(true)
        datePicker!!.setMonthVisible(false)
        datePicker!!.setDayVisible(false)
        datePicker!!.setHourVisible(false)
        datePicker!!.setMinuteVisible(false)


    }

}
