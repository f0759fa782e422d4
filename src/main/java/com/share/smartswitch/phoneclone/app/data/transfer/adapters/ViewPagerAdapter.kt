/*
 * Supplies the pages of a tabbed pager. Positions 0 to 3 give the images, music, videos and files
 * fragments, each created fresh through newInstance. The page count comes from totalTabs as passed
 * in, not from this mapping, so only positions 0 to 3 lead to a fragment.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.FileFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.ImagesFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.MusicFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.VideosFragment
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged

/**
 * Silences the warning for the deprecated FragmentStatePagerAdapter constructor that takes just a
 * FragmentManager.
 */
@Suppress("DEPRECATION")
class ViewPagerAdapter (private val myContext: Context, fm: FragmentManager, val comm: ListSizeChanged, internal var totalTabs: Int) :
    FragmentStatePagerAdapter(fm) {

    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return ImagesFragment.newInstance()
            }
            1 -> {
                return MusicFragment.newInstance()
            }
            2 -> {
                return VideosFragment.newInstance()
            }
            3 -> {
                return FileFragment.newInstance()
            }
            else -> return null!!
        }
    }

    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }
}
