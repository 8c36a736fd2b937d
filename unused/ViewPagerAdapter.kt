/*
 * Supplies four pages to a ViewPager2, each built by TabFragment.newInstance with a numbered
 * title.
 */
package com.altalor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4 // Number of tabs

    override fun createFragment(position: Int): Fragment {
        // Positions start at zero, so position 0 is labelled "Tab 1" and position 3 "Tab 4".
        val tabTitle = "Tab ${position + 1}"
        return TabFragment.newInstance(tabTitle) as Fragment
    }
}
