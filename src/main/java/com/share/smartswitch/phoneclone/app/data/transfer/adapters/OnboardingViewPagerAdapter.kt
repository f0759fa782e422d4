package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are supplied up front; the adapter hands out a new instance of each page's class.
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
        // A page destroyed and later recreated gets a new fragment, as the pager needs.
        return fragmentList[position].javaClass.getDeclaredConstructor().newInstance()
    }

    /**
     * Gives the fragment supplied for a page; throws for a position outside the list.
     */
    fun getPositionFragment(position: Int): Fragment {
        return  fragmentList[position]
    }
}
