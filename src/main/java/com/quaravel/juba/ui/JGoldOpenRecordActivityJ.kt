/*
 * Shows a details screen that pages between three record lists (top-ups, video consumption and
 * rewards) in a ViewPager2 linked to a TabLayout. The fragments and tabTitles lists are matched by
 * index: the pager adapter takes the fragments and the tab mediator labels each tab with
 * tabTitles[position]. Each tab uses a custom layout whose text view is coloured red when selected
 * and dark when unselected. Tab 0 is coloured by hand at the end of onCreated, because the
 * listener is only added after the mediator has already selected it.
 */
package com.quaravel.juba.ui

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.fragment.open_record.JRechargeListFragment
import com.quaravel.juba.fragment.open_record.JRewardListFragment
import com.quaravel.juba.fragment.open_record.JVideoConsumeListFragment
import app.binding.ActivityGoldOpenRecordBinding
import app.request.ErrorHandlingPresenter
import videoplayer.FragmentsPagerAdapter

class JGoldOpenRecordActivityJ :
    JVideoBaseActivity<ErrorHandlingPresenter<JGoldOpenRecordActivityJ>, ActivityGoldOpenRecordBinding>(R.layout.activity_gold_open_record) {
    /**
     * Pages in tab order; index i here must match index i in tabTitles, so add, remove or reorder
     * entries in both lists together.
     */
    val fragments: List<BindingFragment<out ErrorHandlingPresenter<out BindingFragment<*, *>>, out ViewDataBinding>> =
        listOf(
            JRechargeListFragment(),
            JVideoConsumeListFragment(),
            JRewardListFragment(),
        )

    /**
     * Labels read once, when the activity object is built, from the application's
     * activityResources rather than this activity's own resources.
     */
    val tabTitles: List<String> =
        listOf(
            JMyApplication.requireApplication().activityResources.getString(R.string.top_up_records),
            JMyApplication.requireApplication().activityResources.getString(R.string.video_consumption_records),
            JMyApplication.requireApplication().activityResources.getString(R.string.reward_records)
        )

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        val title = getString(R.string.details)
        setTitleText(title)

        // 获取TabLayout
        val tabLayout = binding.tabLayout

        // 设置ViewPager2适配器
        binding.viewPager.adapter = FragmentsPagerAdapter(this, fragments)

        // 关联TabLayout和ViewPager2
        TabLayoutMediator(tabLayout, binding.viewPager, true) { tab, position ->
            tab.setCustomView(R.layout.item_layout_tab)
            // The custom view comes from item_layout_tab, so it must contain a view with id text,
            // or the !! on the next line throws.
            val view = tab.customView
            val textView: TextView = view?.findViewById(R.id.text)!!
            textView.text = tabTitles[position]
        }.attach()

        // 设置TabLayout的选中监听器
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Same lookup as the mediator; a tab without the custom view would crash here too.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                val textView: TextView = view?.findViewById(R.id.text)!!
                textView.setTextColor(resources.getColor(R.color.C_F7413C))
            }

            // Restores the dark colour on the tab that was left, so only one tab is red at a time.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                val textView: TextView = view?.findViewById(R.id.text)!!
                textView.setTextColor(resources.getColor(R.color.C_1A1A1A))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // 选中第一个Tab
        tabLayout.selectTab(
            tabLayout.getTabAt(
                0
            )
        )

        // 手动设置第一个Tab的样式
        highlightFirstTab(tabLayout)
    }

    /**
     * Needed because tab 0 is already selected when the listener is added, so selecting it again
     * calls onTabReselected, which does nothing, instead of onTabSelected.
     */
    fun highlightFirstTab(tabLayout: TabLayout) {
        val tab = tabLayout.getTabAt(0)
        val view = tab?.customView
        val textView: TextView = view?.findViewById(R.id.text)!!
        textView.setTextColor(resources.getColor(R.color.C_F7413C))
    }
}
