/*
 * Builds a scrolling home feed out of stacked sections and fills each section from its own
 * presenter request. initView sets up a three-column grid over a concatenated adapter and wires
 * pull-to-refresh and load-more. initData wires the floating entry, runs the daily sign-in check
 * and calls loadAll. Each loader's callback writes its response into one section adapter and
 * notifies it, so sections fill in whatever order their responses arrive. pageIndex is the only
 * paging state: refresh resets it to 1, load more raises it, and loadYouXuan reads it to choose
 * between replacing and appending.
 */
package com.quaravel.juba.fragment.home

import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

import app.adapter.BannerAdapter
import app.adapter.HaojuanAdapter
import app.adapter.LeaderboardAdapter
import app.adapter.MeihaoAdapter
import app.adapter.RankEntryAdapter
import app.adapter.SearchEntryAdapter
import app.adapter.TitleAdapter
import app.adapter.VideoListAdapter
import app.binding.FragmentVideoGuangChangBinding
import app.config.UserInfoHolder
import app.request.VideoGuangChangPresenter

import com.android.baselib.ui.base.BindingFragment
import com.bumptech.glide.Glide
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.entity.JHomeChannelInfo
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.quaravel.juba.entity.JVideoInfo

import ui.dialogs.DaySignDialog
import ui.dialogs.SignSuccessDialog

class JVideoGuangChangFragment :
    BindingFragment<VideoGuangChangPresenter, FragmentVideoGuangChangBinding>() {

    private lateinit var JYouXuanAdapter: VideoListAdapter
    private lateinit var haojuanliAdapter: HaojuanAdapter
    private lateinit var meihaojuchangAdapter: MeihaoAdapter
    private lateinit var searchAdapter: SearchEntryAdapter
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var bangdanpaihangAdapter: LeaderboardAdapter
    private lateinit var recommendAdapter: RankEntryAdapter
    private lateinit var JYouXuanTitleAdapter: TitleAdapter
    var loadingMore: Boolean = false
    var refreshing: Boolean = false
    var selectedIndex = 0
    var scrollOffset = 0
    var channelList: MutableList<JHomeChannelInfo> = mutableListOf()
    var bannerList: ArrayList<JVideoHomeBannerInfo> = arrayListOf()
    private var featuredVideos: MutableList<JVideoInfo> = mutableListOf()
    private var trendingVideos: MutableList<JVideoInfo> = mutableListOf()
    private var newVideos: MutableList<JVideoInfo> = mutableListOf()
    private var youXuanVideos: MutableList<JVideoInfo> = mutableListOf()
    private var topVideos: MutableList<JVideoInfo> = mutableListOf()
    private var rankVideos: MutableList<JVideoInfo> = mutableListOf()
    private var haoJuanVideos: MutableList<JVideoInfo> = mutableListOf()
    private var meiHaoVideos: MutableList<JVideoInfo> = mutableListOf()

    /**
     * Page asked for by loadYouXuan; 1 rebuilds the recommendation list from scratch, larger
     * values append to it.
     */
    var pageIndex = 1;

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_guang_chang
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not just the first one, so each return to this screen counts
        // again.
        JMyApplication.getEventReporter().report("广场总曝光量")
    }

    override fun initData() {
        bindFloatClick()
        loadChannels()
        checkSign()
        loadAll()
    }

    private fun checkSign() {
        // The whole sign-in flow, including the sign log request, runs only when DaySignDialog
        // reports a new day.
        if (DaySignDialog.isNewDay()) {
            presenter.loadSignLog { fragment, data ->
                // 显示每日签到弹窗
                val signList = data.getItems()

                // A null or empty sign list skips the dialog entirely.
                if (signList != null && signList.size > 0) {
                    activity?.let { context ->
                        DaySignDialog.create(context,
                            data.getSign_days(), signList
                        ) { dialog ->
                            presenter.loadEventLog { fragment, info ->
                                presenter.loadUserInfo { fragment, userInfo ->
                                    UserInfoHolder.saveUserInfo(userInfo)
                                    // The user info is saved and also posted, so observers of
                                    // jUserInfo receive the refreshed value.
                                    JMyApplication.getInstance().dataViewModel.jUserInfo.postValue(userInfo)
                                }
                                // 在这里显示签到成功的弹窗
                                if (data.getSign_days() < 7) {
                                    // The sign day count is used as an index: if getSign_days()
                                    // returns 2, signList[2], the third entry, gives the coins
                                    // shown; at 7 or more no success dialog appears.
                                    val coins = signList[data.getSign_days()].coins
                                    SignSuccessDialog.create(activity, coins)
                                }
                                // The dismiss runs inside the event log callback, so the sign
                                // dialog stays open until that request answers.
                                dialog.dismiss()
                            }
                        }

                    }
                }
            }
        }
    }

    override fun initView() {
        val statusBarHeightId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, and the spacer then keeps its
        // layout height.
        if (statusBarHeightId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
            // 设置状态栏高度
            binding.statusHeight.layoutParams.height = statusBarHeight
        }
        JYouXuanAdapter = VideoListAdapter()
        haojuanliAdapter = HaojuanAdapter()
        meihaojuchangAdapter = MeihaoAdapter()
        searchAdapter = SearchEntryAdapter()
        bannerAdapter = BannerAdapter(requireActivity())
        bangdanpaihangAdapter = LeaderboardAdapter()
        recommendAdapter = RankEntryAdapter()

        JYouXuanTitleAdapter = TitleAdapter()

        val gridManager = GridLayoutManager(context, 3)
        gridManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Positions count across the whole concatenated adapter, not within one section. If
            // the six sections before the video list give one row each, positions 0–5 are those
            // rows and videos start at 6, three to a row.
            override fun getSpanSize(position: Int): Int {
                // 前 6 个条目占满一行，之后每行 3 个
                return when (position) {
                    else -> {
                        if (position > 5) {
                            1
                        } else {
                            3
                        }
                    }
                }
            }
        })
        binding.rvHome.setLayoutManager(gridManager)
        // The adapter order here is the on-screen order of the sections, from top to bottom.
        binding.rvHome.setAdapter(
            ConcatAdapter(
                searchAdapter,
                bannerAdapter,
                bangdanpaihangAdapter,
                haojuanliAdapter,
                meihaojuchangAdapter,
                JYouXuanTitleAdapter,
                JYouXuanAdapter

            )
        )

        binding.rlGuangchang.setOnRefreshListener {
            it.finishRefresh(2000)
            refreshing = true
            // Resetting to page 1 makes loadYouXuan clear its list before adding the fresh page.
            pageIndex = 1
            loadAll()
        }
        binding.rlGuangchang.setOnLoadMoreListener {
            it.finishLoadMore(2000)
            loadingMore = true
            // Load more fetches only the next recommendation page; the other sections keep their
            // current data.
            pageIndex += 1
            loadYouXuan()
        }
    }

    private fun loadAll() {
        loadBanners()
        loadTop()
        loadRank()
        loadHaoJuan()

        loadMeiHao()
        loadYouXuan()
    }

    private fun loadBanners() {
        // The != compares list contents, so an identical banner response leaves the adapter
        // untouched; otherwise the adapter's own list is refilled in place.
        presenter.loadAdverts { activity, data ->
            if (data.getItems() != bannerAdapter.banners) {
                bannerAdapter.banners.clear()
                bannerAdapter.banners.addAll(data.getItems())
                bannerAdapter.notifyDataSetChanged()
            }

        }
    }

    private fun loadChannels() {
        presenter.loadBanners { fragment, data ->
            val list = data.getItems()
            // Only the first returned item is used as the floating entry; its image and click
            // target both come from it.
            if (list != null && list.size > 0) {
                binding.rlFloatClose.visibility = View.VISIBLE
                val homeFloatInfo = list.get(0)
                context?.let {
                    // Glide.with(this) ties the image load to this fragment's lifecycle; the
                    // context check skips loading when the fragment is detached.
                    Glide.with(this).load(homeFloatInfo.thumb).into(binding.imgFloat)
                }
                binding.imgFloat.setOnClickListener {
                    activity?.let { activity1 ->
                        homeFloatInfo.jump(activity1)
                    }
                }

            } else {
                // With no items the whole floating view is hidden, not just the close button.
                binding.rlFloatView.visibility = View.GONE
            }
        }
    }

    private fun bindFloatClick() {
        binding.rlFloatClose.setOnClickListener {
            // Closing hides the floating view until a later response or layout change shows it
            // again.
            binding.rlFloatView.visibility = View.GONE;
        }
    }

    private fun loadTop() {
        // Every leaderboard callback also ends the refresh indicator, so it closes on whichever
        // section answers first.
        presenter.loadLeaderboards(2, 0) { activity, data ->
            binding.rlGuangchang.finishRefresh()
            val videos = data.getItems()

            topVideos.clear()
            // 0..2 is inclusive, so at most three items are kept: five items give indices 0, 1 and
            // 2, while two items are copied whole.
            if (videos.size > 2) {
                for (i in 0..2) {
                    topVideos.add(videos.get(i))
                }
            } else {
                topVideos.addAll(videos)
            }
            // The adapter is handed this same list object, which the next response clears and
            // refills before notifying.
            bangdanpaihangAdapter.items = topVideos
            bangdanpaihangAdapter.notifyDataSetChanged()
        }
    }

    private fun loadMeiHao() {
        presenter.loadLeaderboards(3, 0) { activity, data ->
            binding.rlGuangchang.finishRefresh()
            val list = data.getItems()
            meiHaoVideos.clear()
            // Unlike the other sections, the response list goes to the adapter as it is, with no
            // cap and no copy.
            meihaojuchangAdapter.items = list
            meihaojuchangAdapter.notifyDataSetChanged()
        }
    }

    private fun loadHaoJuan() {
        presenter.loadLeaderboards(4, 0) { activity, data ->
            binding.rlGuangchang.finishRefresh()
            val videos = data.getItems()
            haoJuanVideos.clear()
            // All returned items are kept, with no limit on how many.
            haoJuanVideos.addAll(videos)
            haojuanliAdapter.items = haoJuanVideos
            haojuanliAdapter.notifyDataSetChanged()
        }
    }


    private fun loadRank() {

        presenter.loadLeaderboards(5, 0) { activity, data ->

            binding.rlGuangchang.finishRefresh()
            val videos = data.getItems()

            rankVideos.clear()
            // Same rule as loadTop, at most three entries; the newest (sort 5) fill the new list of
            // the rank card, the hottest (sort 2, loadTop) its hot list.
            if (videos.size > 2) {
                for (i in 0..2) {
                    rankVideos.add(videos.get(i))
                }
            } else {
                rankVideos.addAll(videos)
            }
            // Both this callback and loadTop notify the same leaderboard adapter, so its two lists
            // may fill in either order.
            bangdanpaihangAdapter.extraItems = rankVideos
            bangdanpaihangAdapter.notifyDataSetChanged()
        }
    }

    private fun loadYouXuan() {
        presenter.loadRecommendations(0, pageIndex) { activity, data ->
            binding.rlGuangchang.finishRefresh()
            binding.rlGuangchang.finishLoadMore()
            // Any page above 1 is appended after the items already loaded; page 1 replaces them.
            if (pageIndex == 1) {
                youXuanVideos.clear()
            }
            youXuanVideos.addAll(data.getItems())
            // toList() passes a new snapshot, so later appends to youXuanVideos do not change the
            // list already submitted.
            JYouXuanAdapter.submitList(youXuanVideos.toList())
        }
    }


}
