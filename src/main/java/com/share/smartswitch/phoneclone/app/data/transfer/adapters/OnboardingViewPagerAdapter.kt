package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are supplied up front; the adapter hands out these same instances instead of new ones.
 */
class OnboardingViewPagerAdapter(
    val fragmentList: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, so each position must be asked for only once.
        return fragmentList[position]
    }

    /**
     * Gives direct access to a page's fragment; throws for a position outside the list.
     */
    fun getPositionFragment(position: Int): Fragment {
        return  fragmentList[position]
    }
}
