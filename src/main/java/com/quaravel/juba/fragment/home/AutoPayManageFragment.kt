/*
 * Hosts a tabbed pager for managing auto-pay videos. The view is inflated from the layout, and
 * then onViewCreated wires a ViewPager2 that is fed by VideoPayPagerAdapter to a TabLayout through
 * TabLayoutMediator. Each tab is given a custom view by configureTab. The selection listener
 * relies on that custom view being present, so it can recolor the tab's text label.
 */
package com.quaravel.juba.fragment.home

import app.videoplayer.VideoPayPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R

class AutoPayManageFragment : Fragment() {

    /**
     * Resolved once, when the fragment is constructed, rather than on each view creation.
     */
    val titles = listOf(
        JMyApplication.requireApplication().activityResources.getString(R.string.duan_ju),
        JMyApplication.requireApplication().activityResources.getString(R.string.duan_ju)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is turned off, so pages change only when a tab is tapped.
        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            VideoPayPagerAdapter(this)
        // attach() needs the adapter set above, because the mediator reads the adapter's item
        // count and calls configureTab for each position.
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewPager)) { tab, position ->
            configureTab(
                tab,
                position
            )
        }.attach()

        requireView().findViewById<TabLayout>(R.id.tabLayout).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // handle tab select
                val itemView = tab?.customView
                // The `!!` throws if the tab has no custom view; tabs built by configureTab always
                // have one.
                val textView = itemView!!.findViewById<TextView>(R.id.text)
                textView.setTextColor(resources.getColor(R.color.C_F7413C))
                tab?.text=getString(R.string.auto_pay_all_video)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // handle tab reselect
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val itemView = tab?.customView
                val textView = itemView!!.findViewById<TextView>(R.id.text)
                // Restores the unselected color, undoing the highlight applied in onTabSelected.
                textView.setTextColor(resources.getColor(R.color.C_1A1A1A))
            }
        })
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.item_layout_tab)
        tab.text=getString(R.string.auto_pay_all_video)
        val itemView = tab.customView!!
        val textView = itemView.findViewById<TextView>(R.id.text)
        // Every tab shows titles[1]; position is not consulted.
        textView.text = titles[1]


    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain the viewPager and tabLayout ids that onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_auto_pay_manager, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
