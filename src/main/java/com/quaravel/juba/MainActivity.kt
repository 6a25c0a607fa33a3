/*
 * Hosts the app's three-page home screen and runs its startup work. onCreate reads the stored
 * sysId, initializes the Facebook SDK and waits for deferred app-link data. The resulting URI, or
 * the launch intent's data, goes through handleDeepLink, which may store the link's source as
 * sysId, report it and open a video. The visitor is then registered with whatever sysId is stored
 * at that point. onCreated builds the ViewPager2 and TabLayout pair, then loads the service
 * config, whose callback saves it, offers an update and chains into banner loading. A static
 * instance reference is set in initView and cleared in onDestroy.
 */
package com.quaravel.juba

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.tabs.TabLayout
import com.quaravel.juba.entity.JServiceConfig
import com.quaravel.juba.entity.JTabInfo
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.quaravel.juba.fragment.home.JMineFragment
import com.quaravel.juba.fragment.home.JVideoGuangChangFragment
import com.quaravel.juba.fragment.home.VideoShelfFragment
import com.quaravel.juba.ui.JVideoBaseActivity
import com.quaravel.juba.ui.JVideoPlayerActivity
import app.binding.ActivityMainBinding
import app.binding.ItemTablayoutBinding
import app.config.ServiceConfigHolder
import app.config.UserInfoHolder
import app.request.HomePresenter
import app.ui.ActivityTracker
import videoplayer.FragmentsPagerAdapter
import ui.dialogs.BannerDialog
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import storage.MmkvHelper

class MainActivity : JVideoBaseActivity<HomePresenter<MainActivity>, ActivityMainBinding>(R.layout.activity_main){

    companion object {
        private var instance: MainActivity? = null

        fun getInstance(): MainActivity? = instance

        fun setInstance(ins: MainActivity?) {
            instance = ins
        }

        @JvmStatic
        fun requireInstance(): MainActivity? = getInstance()

        /**
         * Runs when the presenter delivers the service config. It stores the config, lets it show
         * its update dialog, then requests banners using its home_popup_frequency, so banners are
         * never requested before a config arrives.
         */
        private fun showServiceConfig(context: MainActivity, serviceConfig: JServiceConfig) {
            ServiceConfigHolder.saveServiceConfig(serviceConfig, context)
            serviceConfig.showUpdateDialog(context)
            context.loadBanners(serviceConfig.home_popup_frequency)
        }

        /**
         * A frequency of 0 shows the banners without consulting BannerDialog.canShow(). Any other
         * value shows them only when canShow() returns true. showBanner then skips an empty list.
         */
        private fun onBannerLoaded(popup_frequency: Int, context: MainActivity, holder: MainActivity, info: BaseListInfo<JVideoHomeBannerInfo>) {
            val list = info.items
            if (popup_frequency == 0) {
                context.showBanner(list)
            } else if (BannerDialog.canShow()){
                context.showBanner(list)
            }
        }

        private fun saveUserInfo(loginInfo: JUserInfo) {
            UserInfoHolder.saveUserInfo(loginInfo)
        }

        /**
         * Stores the sys_id from the account update reply under the same "sysId" key that onCreate
         * and handleDeepLink read.
         */
        private fun saveSysId(holder: MainActivity, loginInfo: JUserInfo) {
            MmkvHelper.getInstance().putInt("sysId", loginInfo.sys_id)
        }
    }

    /**
     * The order must match tabInfos and the analytics mapping in tabListener, because position 0,
     * 1 and 2 index all three.
     */
    val fragmentList by lazy {
        mutableListOf<Fragment>(
            JVideoGuangChangFragment(),
            VideoShelfFragment(),
            JMineFragment()
        )
    }

    /**
     * Filled in setupViewPager and indexed by tab position in tabListener and selectTab, so it
     * needs one entry per tab before any tab is selected.
     */
    val tabInfos =  ArrayList<JTabInfo>()

    override fun initView() {
        setInstance(this)
        JMyApplication.activityHolder().attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A value of 0 means no source has been recorded yet. handleDeepLink only stores a link's
        // source while this is 0.
        var sysId = MmkvHelper.getInstance().getInt("sysId", 0)

        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        // 获取归因深度链接数据
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            Log.e(logTag, "onCreate: AppLinkData, targetUri=${appLinkData?.targetUri}, data=${intent?.data}, action=${intent?.action}")
            // 优先使用归因链接，否则使用启动 Intent 中的链接
            val deepUri = appLinkData?.targetUri ?: this.intent?.data
            handleDeepLink(deepUri,androidId,sysId)

            // Re-read because handleDeepLink may have just stored the link's source. For example,
            // a stored 0 and a link with source=7 register the visitor as "7".
            sysId = MmkvHelper.getInstance().getInt("sysId", 0)
            presenter.registerVisitor(sysId.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume retries unfinished payment orders. For a logged-in user it also refreshes
        // the account details into UserInfoHolder.
        JMyApplication.requirePay().resumeUnfinishedOrders()
        if (UserInfoHolder.isLogin()){
            presenter.loadAccountDetails{ loginInfo ->
                saveUserInfo(loginInfo)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ActivityTracker.track(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check matters when a newer MainActivity has already replaced the instance:
        // destroying the old one then leaves the newer reference in place.
        if (getInstance() === this) setInstance(null)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // 初始化 TabLayout 与 ViewPager2
        setupViewPager(savedInstanceState)
        val context = this
        // The config is requested only after the pager exists, and its callback leads through
        // showServiceConfig to loadBanners.
        presenter.loadServiceConfig{ serviceConfig ->
            showServiceConfig(context, serviceConfig)
        }
    }


    /**
     * 加载首页弹窗 Banner，按 home_popup_frequency 决定是否展示
     */
    fun loadBanners(popup_frequency: Int) {
        val context = this
        presenter.loadBanners{ holder, info ->
            onBannerLoaded(popup_frequency, context, holder, info)
        }
    }

    /**
     * 上报用户来源渠道
     */
    fun syncSysId(sysId: String) {
        // Sends the source under the "sysId" field, and saveSysId then stores the reply's sys_id
        // locally.
        presenter.updateUserField("sysId", sysId) { holder, loginInfo ->
            saveSysId(holder, loginInfo)
        }
    }

    /**
     * 处理 Deep Link URI
     * 保存来源参数，并打开链接指定的视频
     */
    fun handleDeepLink(uri: Uri?,androidId:String,sysId: Int) {
        // Each call reports to the presenter, passing the URI text, or an empty string when there
        // is no link.
        if (uri != null) {
            presenter.reportDeepLink(androidId, uri.toString())
            val source = uri.getQueryParameter("source")
            // A source that is not a number is left out.
            if (source?.toIntOrNull() != null) {
                // Only the first recorded source counts, because a stored non-zero sysId is never
                // overwritten. When not logged in, the value is only stored, and onCreate's
                // callback later registers it as the visitor id.
                if (sysId == 0) {
                    // 保存来源 sysId
                    MmkvHelper.getInstance().putInt("sysId", source.toInt())
                    if (UserInfoHolder.isLogin()){
                        // 已登录则立即上报
                        syncSysId(source)
                    }
                }
            }

            // The video is opened for any non-null link, whether or not its source was usable.
            openVideoFromUri(uri)


        } else {
            presenter.reportDeepLink(androidId, "")
        }
    }

    /**
     * 打开跳转页
     */
    fun openVideoFromUri(uri: Uri){
        val videoId = uri.getQueryParameter("videoId")
        val chapterId = uri.getQueryParameter("chapterId")
        // 有 videoId 时打开播放页，带 chapterId 时指定章节; a parameter that is not a number counts as missing
        if (videoId?.toIntOrNull() != null ) {
            // For example, videoId=12&chapterId=3 starts video 12 at chapter 3.
            // videoId=12&chapterId=x starts video 12 with no chapter.
            if (chapterId?.toIntOrNull() != null ) {
                JVideoPlayerActivity.start(this,videoId.toInt(), null, chapterId?.toInt(), null, true)
            }else{
                JVideoPlayerActivity.start(this,videoId.toInt(), null, null, null, true)
            }

        }
    }

    fun setupViewPager(savedInstanceState: Bundle?) {
        val titles = resources.getStringArray(R.array.main_type)
        val viewPager = binding.viewPager

        tabInfos.addAll(
            listOf(
                JTabInfo(getString(R.string.video_city),R.mipmap.video_home_sc_n,R.mipmap.video_home_sc_p),
                JTabInfo(getString(R.string.video_shelf),R.mipmap.video_home_sj_n,R.mipmap.video_home_sj_p),
                JTabInfo(getString(R.string.mine),R.mipmap.home_wd_n,R.mipmap.home_wd_p)
            )
        )

        viewPager.adapter = FragmentsPagerAdapter(this, fragmentList)
        // Keeps every page alive off screen, using the length of the main_type array as the count.
        viewPager.offscreenPageLimit = titles.size

        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // With swiping off, pages change only through tabs. tabListener and pageChangeCallback
        // keep the tab bar and the pager in step.
        viewPager.isUserInputEnabled = false
        val tabLayout = binding.tabLayout
        // Creates three tabs, one per fragment and tabInfos entry, and gives each a custom view
        // from createTabView.
        for (i in 0 until 3){
            val tab = tabLayout.newTab()
            tabLayout.addTab(tab)
            val tabAt = tabLayout.getTabAt(i)
            if (tabAt != null) {
                val tabInfo = tabInfos[i]
                val view = createTabView(tabInfo)
                tabAt.setCustomView(view)
            }
        }
        tabLayout.addOnTabSelectedListener(tabListener)

        selectTab(0)
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Selecting the tab that is already selected only reaches onTabReselected, which does
            // nothing, so this does not loop back into setCurrentItem.
            binding.tabLayout.getTabAt(position)?.run { select() }
        }
    }

    val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Passing false switches the page without a scroll animation.
            binding.viewPager.setCurrentItem(tab.position, false)
            updateTabIcon(tab, true,tabInfos[tab.position])
            //统计数据，添加指定事件
            val eventName = when (tab.position){
                0 -> "追剧点击量"
                1 -> "广场点击量"
                2 -> "我的点击量"
                else -> ""
            }
            if (eventName.isNotEmpty()) {
                JMyApplication.getInstance().logEvent(eventName)
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabIcon(tab, false,tabInfos[tab.position])

        }
        override fun onTabReselected(tab: TabLayout.Tab) { }
    }



    fun createTabView(info: JTabInfo): View {
        val inflater = LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.item_tablayout, null)
        val binding = DataBindingUtil.bind<ItemTablayoutBinding>(view)
        binding?.setTabInfo(info)
        // An empty title hides the icon, and INVISIBLE still keeps its space. Otherwise the tab
        // starts with the unselected image, and updateTabIcon swaps in the selected one later.
        if (info.title.equals("")) {
            binding?.imageview?.visibility = View.INVISIBLE
        }else{
            binding?.imageview?.visibility = View.VISIBLE
            binding?.imageview?.setImageResource(info.nolimage_src)
        }

        return view
    }

    fun updateTabIcon(tab: TabLayout.Tab, isSelected: Boolean, tabinfo: JTabInfo) {
        val tabView = tab.customView
        if (isSelected) {
            tabView?.findViewById<ImageView>(R.id.imageview)?.setImageResource(tabinfo.selimage_src)
        }else{
            tabView?.findViewById<ImageView>(R.id.imageview)?.setImageResource(tabinfo.nolimage_src)
        }
    }

    /**
     * The selected icon is also set directly here. TabLayout selects the first added tab on its
     * own, before tabListener is attached, so select() on it reaches onTabReselected instead of
     * onTabSelected.
     */
    fun selectTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.run { select() }
        binding.tabLayout.getTabAt(position)?.run {
            customView?.findViewById<ImageView>(R.id.imageview)?.setImageResource(tabInfos[position].selimage_src)
        }
    }

    fun showBanner( banner: List<JVideoHomeBannerInfo>) {
        // An empty list shows nothing.
        if (banner.size > 0) {
            BannerDialog.show(this, banner)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        // Hands this screen's presenter to the payment object that onResume also uses.
        JMyApplication.requirePay().attachPresenter(presenter)
    }
}
