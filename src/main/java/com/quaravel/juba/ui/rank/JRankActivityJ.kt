/*
 * Shows a leaderboard. initView attaches a RankItemAdapter to the list, and initData asks the
 * presenter for leaderboard data with the arguments 2 and 0. bindRankData then puts the first
 * three items in fixed header rows and passes the rest to the adapter. Clicking a header row opens
 * that item's video detail. Nothing is filled in unless the result holds at least three items.
 */
package com.quaravel.juba.ui.rank

import app.adapter.RankItemAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.JVideoBaseActivity
import app.binding.RankBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.request.LeaderboardPresenter
import app.ui.CornerOptions
import app.ui.CountFormatter

/**
 * 排行榜Activity
 */
class JRankActivityJ : JVideoBaseActivity<LeaderboardPresenter, RankBaseBinding>(R.layout.activity_rank) {

    /**
     * Holds ranks four onward for the adapter; it is filled only in bindRankData and never
     * cleared.
     */
    private val videos = mutableListOf<JVideoInfo>()
    /**
     * Assigned in initView, which has to run before bindRankData submits to it.
     */
    private lateinit var rankAdapter: RankItemAdapter


    override fun onCreated(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化排行榜列表
     */
    override fun initView() {

        rankAdapter = RankItemAdapter()
        binding.rvRank.layoutManager = LinearLayoutManager(this)
        binding.rvRank.adapter = rankAdapter
    }

    override fun initListener() {
        binding.titleBar.topBarBack.setOnClickListener{
            onBackClick()
        }
    }

    /**
     * Each of these three helpers opens the item at a fixed index, so the list must hold at least
     * that many items; bindRankData wires them only after checking for three.
     */
    fun openFirstVideo(data: List<JVideoInfo>, view: View){
        data.get(0).goVideoDetail(view)
    }

    fun openSecondVideo(data: List<JVideoInfo>, view: View){
        data.get(1).goVideoDetail(view)
    }

    fun openThirdVideo(data: List<JVideoInfo>, view: View){
        data.get(2).goVideoDetail(view)
    }

    /**
     * 加载排行榜数据
     */
    override fun initData() {
        // One rounded-corner option set built with 4 is shared by all three header thumbnails.
        val cornerOptions = CornerOptions.cornerOptions(binding.ivRank1Video.context,4)
        presenter.loadLeaderboard( 2 ,0) { activity: JRankActivityJ, data: BaseListInfo<JVideoInfo> ->
            bindRankData(cornerOptions, activity, data)
        }
    }

    private fun bindRankData(cornerOptions: RequestOptions, activity: JRankActivityJ, data: BaseListInfo<JVideoInfo>) {
        val list = data.items
        // With two or fewer items, the method returns before touching any view, so the header rows
        // keep their layout visibility and the list stays empty.
        if(list.size<=2){
            return
        }
        binding.llRank1.visibility = View.VISIBLE
        binding.llRank2.visibility = View.VISIBLE
        binding.llRank3.visibility = View.VISIBLE

        // Each listener captures this load's list, so a click opens the item that was shown.
        binding.llRank1.setOnClickListener {
            this.openFirstVideo(list,it)
        }
        binding.llRank2.setOnClickListener {
            this.openSecondVideo(list, it)
        }
        binding.llRank3.setOnClickListener {
            this.openThirdVideo(list, it)
        }

        Glide.with(binding.ivRank1Video)
            .asBitmap()
            .load(list.get(0).thumb)
            .placeholder(R.mipmap.img_default_loading)
            .apply(cornerOptions)
            .into(binding.ivRank1Video)
        binding.tvRank1Name.text = list.get(0).name
        // Above 1000 favors the label shows formatThousands of the favor count plus "k". Otherwise it
        // shows total_views, not favors.
        if(list.get(0).total_favors>1000 ){
            binding.tvRank1Count.text = CountFormatter.formatThousands(list.get(0).total_favors)+"k"
        }else{
            // Exactly 1000 favors is not above the limit, so the label shows the view count; for
            // example, 1000 favors and 5200 views shows 5200.
            binding.tvRank1Count.text = list.get(0).total_views.toString()
        }

        Glide.with(binding.ivRank2Video)
            .asBitmap()
            .load(list.get(1).thumb)
            .placeholder(R.mipmap.img_default_loading)
            .apply(cornerOptions)
            .into(binding.ivRank2Video)
        binding.tvRank2Name.text = list[1].name
        binding.tvRank2Count.text = list[1].total_views.toString()
        // Ranks two and three follow the same favors-or-views rule as rank one.
        if(list.get(1).total_favors>1000 ){
            binding.tvRank2Count.text = CountFormatter.formatThousands(list.get(1).total_favors)+"k"
        }else{
            binding.tvRank2Count.text = list.get(1).total_views.toString()
        }

        Glide.with(binding.ivRank3Video)
            .asBitmap()
            .load(list.get(2).thumb)
            .placeholder(R.mipmap.img_default_loading)
            .apply(cornerOptions)
            .into( binding.ivRank3Video)
        binding.tvRank3Name.text = list[2].name
        binding.tvRank3Count.text = list[2].total_views.toString()
        if(list.get(2).total_favors>1000 ){
            binding.tvRank3Count.text = CountFormatter.formatThousands(list.get(2).total_favors)+"k"
        }else{
            binding.tvRank3Count.text = list.get(2).total_views.toString()
        }

        // Indexes three and up go to the adapter; with five items two rows are listed, and with
        // exactly three the loop adds nothing.
        for(i in 3 until list.size){
            videos.add(list.get(i))
        }
        rankAdapter.submitList(videos)
    }

    /**
     * Closes the screen; it is bound to the title bar's back button in initListener.
     */
    fun onBackClick() {
        finish()
    }
}
