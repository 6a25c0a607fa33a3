/*
 * Runs the video search screen. A home layout shows hot-search chips, a trending list and up to
 * ten stored history chips. After a search the screen switches to a paged result list, or to an
 * empty layout filled with leaderboard suggestions. Every way of starting a search leads to
 * doSearch: the Enter key, the search button, a history chip or a hot item. doSearch saves the
 * keyword through the view model, resets the shared pageNum to 1 and requests page 1.
 * Pull-to-refresh and load-more later query again with the current edit text and pageNum. Back
 * returns to the home layout before it closes the screen.
 */
package com.quaravel.juba.ui.search

import app.adapter.HotSearchAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseVideoActivity
import app.base.BaseBindingAdapter
import com.google.android.material.chip.Chip
import com.quaravel.juba.BR
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.db.SqlSearchFactory
import com.quaravel.juba.db.SqlSearchViewModel
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.JVideoBaseActivity
import app.binding.SearchBinding
import search.SearchEntity as SearchHistory
import app.request.VideoSearchPresenter
import app.config.UserInfoHolder
import util.KeyboardUtils

class JJVideoSearchActivity : JVideoBaseActivity<VideoSearchPresenter, SearchBinding>(R.layout.activity_video_search) {

    /**
     * Handed to HotSearchAdapter once; later trending data reaches the screen through the
     * adapter's setItems, not through this list.
     */
    var hotSearchItems = ArrayList<JVideoInfo>()
    var suggestItems = ArrayList<JVideoInfo>()
    var resultItems = ArrayList<JVideoInfo>()
    /**
     * Page counter shared by doSearch, refresh and load-more. It is reset to 1 on refresh and on
     * each new search, and increased before each load-more. For example, a search requests page 1,
     * and two load-mores then request pages 2 and 3.
     */
    var pageNum = 1

    /**
     * Built lazily on first access, through a factory that wraps the application's
     * searchRepository; the cast needs the application to be a JMyApplication.
     */
    val searchViewModel: SqlSearchViewModel by viewModels {
        SqlSearchFactory((application as JMyApplication).searchRepository)
    }

    /**
     * Both adapters are created at field setup with their backing lists and only attached to their
     * recyclers in initData.
     */
    var suggestAdapter = BaseBindingAdapter<JVideoInfo>(BR.item, R.layout.video_item_search_result, suggestItems)
    var resultAdapter = BaseBindingAdapter<JVideoInfo>(BR.item, R.layout.video_item_search_result, resultItems)

    override fun initData() {
        binding.suggestRecycler.adapter = suggestAdapter
        binding.resultRecycler.adapter = resultAdapter

        val hotAdapter = HotSearchAdapter(hotSearchItems)
        binding.hotRecycler.adapter = hotAdapter
        presenter.loadTrending { _, info -> hotAdapter.setItems(info.items) }

        // Clearing the no-more-data state matters because an empty load-more page sets it, and
        // paging would otherwise stay blocked after a refresh.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            binding.refreshLayout.setNoMoreData(false)
            refreshResults()
        }

        // The counter moves before the request, so the callback's page is already counted even if
        // it comes back empty.
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            loadMoreResults()
        }

        loadHotTags()
    }

    private fun refreshResults() {
        // Reads the edit field at request time, not the last submitted keyword. Text edited after
        // a search is therefore queried without being saved to history.
        presenter.searchVideos(binding.searchEdit.text.toString(), pageNum) { _, info ->
            showResultView()
            resultAdapter.setItems(info.items)
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun loadMoreResults() {
        presenter.searchVideos(binding.searchEdit.text.toString(), pageNum) { _, info ->
            showResultView()
            // An empty page switches the footer to no-more-data. Only a refresh or a new search
            // clears that state.
            if (info.items.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Appends the page to the current results rather than replacing them.
            resultAdapter.addItems(info.items, info.items.size)
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun initView() {
        binding.hotRecycler.layoutManager = LinearLayoutManager(this)
        var suggestLayoutManager = LinearLayoutManager(this)
        suggestLayoutManager.orientation = RecyclerView.VERTICAL
        binding.suggestRecycler.layoutManager = suggestLayoutManager

        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.resultRecycler.layoutManager = layoutManager

        binding.searchEdit.requestFocus()
    }

    override fun initListener() {
        binding.backButton.setOnClickListener {
            // Same visibility rule as onBackPressed: any non-home layout first goes back to home,
            // and only the home layout closes the screen.
            if (binding.searchHomeLayout.visibility != View.VISIBLE) {
                binding.searchHomeLayout.visibility = View.VISIBLE
                binding.resultLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.GONE
            } else {
                finish()
            }
        }

        binding.searchButton.setOnClickListener {
            searchSubmit()
        }

        binding.clearButton.setOnClickListener {
            binding.searchEdit.setText("")
        }

        // Clears the stored history; the chips are redrawn by the observer set up in
        // observeHistory.
        binding.deleteHistoryButton.setOnClickListener { searchViewModel.deleteAll() }
        binding.clearButton.setOnClickListener { binding.searchEdit.setText("") }

        binding.searchEdit.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the ACTION_DOWN of Enter submits, so one key press does not search twice.
                // Returning true consumes the event.
                if (KeyEvent.KEYCODE_ENTER == keyCode
                    && event.action == KeyEvent.ACTION_DOWN) {
                    searchSubmit()
                    return true
                }
                return false
            }
        })
    }

    private fun showResultView() {
        binding.searchHomeLayout.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
    }

    private fun loadHotTags() {
        presenter.loadHotSearchNames { activity, info ->
            if (info.items == null || info.items.size <= 0) return@loadHotSearchNames
            binding.hotChipGroup.removeAllViews()
            binding.hotChipGroup.setChipSpacing(UserInfoHolder.dpToPx(activity, 15f))
            for (i in 0 until info.items.size) {
                // Only the first two names get the red style with the hot icon. With five names,
                // chips 0 and 1 are red and chips 2 to 4 are plain.
                if (i <= 1) {
                    binding.hotChipGroup.addView(createHotSearchItem(true, info.items[i].name, info.items[i].position_id));
                } else {
                    binding.hotChipGroup.addView(createHotSearchItem(false, info.items[i].name, info.items[i].position_id));
                }
            }
        }
    }

    /**
     * One listener is shared by all history chips. The chip's text becomes the keyword, and the
     * cursor moves to its end.
     */
    val chipClickListener = View.OnClickListener {
        val keyword = (it as Chip).text.toString()
        binding.searchEdit.setText(keyword)
        binding.searchEdit.setSelection(keyword.length)
        doSearch(keyword)
    }

    private fun doSearch(keyword: String) {
        KeyboardUtils.hideKeyboard(binding.searchEdit)
        // The keyword is saved before the request, so searches with no results are kept in history
        // as well.
        searchViewModel.insert(SearchHistory(keyword))
        // A new search resets paging, so later load-more calls continue from page 2 for this
        // keyword, even after the last keyword's results ran to their end.
        pageNum = 1
        binding.refreshLayout.setNoMoreData(false)
        presenter.searchVideos(keyword, pageNum) { _, info ->
            if (info.items == null || info.items.size <= 0) {
                binding.searchHomeLayout.visibility = View.GONE
                binding.resultLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
                presenter.loadLeaderboards { _, data ->
                    suggestAdapter.setItems(data.items)
                }
                return@searchVideos
            }
            showResultView()
            resultAdapter.setItems(info.items)
        }
    }

    private fun searchSubmit() {
        val content = binding.searchEdit.text.toString()
        // Empty text only shows a toast. Text made only of spaces is not empty and is searched.
        if (TextUtils.isEmpty(content)) {
            BaseVideoActivity.showToast(getString(R.string.search_content))
        } else {
            doSearch(content)
        }
    }

    private fun observeHistory() {
        binding.historyLayout.visibility = View.GONE
        // Runs on each history emission. It removes the old chips and adds at most the first ten
        // entries; with 14 entries, indexes 0 to 9 are shown.
        searchViewModel.allData.observe(this) { it ->
            binding.historyChipGroup.removeAllViews()
            if (it.size <= 10) {
                for (i in it) {
                    addHistoryChip(i.keyword)
                }
            } else {
                for (i in 0..9) {
                    addHistoryChip(it[i].keyword)
                }
            }
            // The history block and its empty view are shown as opposites: exactly one of them is
            // visible.
            binding.historyLayout.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.historyEmptyView.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun addHistoryChip(name: String) {
        val chip = Chip(this)
        chip.setTextColor(Color.parseColor("#1a1a1a"))
        chip.setChipBackgroundColor(resources.getColorStateList(R.color.color_chip_state))
        chip.setText(name)
        chip.setOnClickListener(chipClickListener)
        binding.historyChipGroup.addView(chip)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createHotSearchItem(isRed: Boolean, name: String, position_id: Int): View {
        val view = layoutInflater.inflate(R.layout.item_hot_search_new, null, false)
        val desTv = view.findViewById<TextView>(R.id.ihsn_text)
        if (isRed) {
            desTv.setTextColor(Color.parseColor("#F52D3D"))
            val drawable = resources.getDrawable(R.mipmap.icon_hot)
            // setCompoundDrawables draws at the drawable's own bounds, so the bounds are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            desTv.setCompoundDrawables(drawable, null, null, null)
            desTv.setBackgroundResource(R.drawable.shape_rect_f6e7e9_15)
        } else {
            desTv.setTextColor(Color.parseColor("#1a1a1a"))
            // Clears any icon and sets the plain background.
            desTv.setCompoundDrawables(null, null, null, null)
            desTv.setBackgroundResource(R.drawable.shape_rect_f0f0f0_15)
        }
        if (TextUtils.isEmpty(name)) {
            desTv.text = ""
        } else {
            desTv.text = name
        }
        view.setOnClickListener {
            UserInfoHolder.log("createHotSearchItem setOnClickListener   $name")
            binding.searchEdit.setText(name)
            binding.searchEdit.setSelection(name.length)
            // Calls loadInfo with the item's position id before searching; its callback does
            // nothing.
            JMyApplication.getInstance().settings.loadInfo(position_id) { }
            doSearch(name)
        }
        return view
    }

    override fun onBackPressed() {
        if (binding.searchHomeLayout.visibility != View.VISIBLE) {
            binding.searchHomeLayout.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Starts the delayed keyboard, attaches the history observer and adds a watcher that shows the
     * clear button only while there is text.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        showKeyboardDelayed()
        observeHistory()

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.length > 0) {
                        binding.clearButton.visibility = View.VISIBLE
                    } else {
                        binding.clearButton.visibility = View.GONE
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 延迟展开键盘
     */
    private fun showKeyboardDelayed() {
        // The block runs 500 ms after posting. It focuses the field, asks for the soft keyboard
        // and puts the cursor at the end of any text.
        binding.searchEdit.postDelayed({
            binding.searchEdit.requestFocus()
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.searchEdit, InputMethodManager.SHOW_IMPLICIT)

            binding.searchEdit.setSelection(binding.searchEdit.text.toString().length)
        }, 500)
    }

    /**
     * Maps view ids to views for findViewCached. Only found views are stored, so a missing id is
     * looked up again on each call. clearViewCache empties the map.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
