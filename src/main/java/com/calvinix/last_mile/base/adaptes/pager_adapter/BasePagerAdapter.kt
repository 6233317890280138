/*
 * Serves a fixed list of fragments to a view pager by position; getItemPosition defers to the
 * parent, which by default reports pages as unchanged, so swapping fragments does not rebuild
 * pages already created.
 */
package com.calvinix.last_mile.base.adaptes.pager_adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BasePagerAdapter(var fragments: ArrayList<Fragment>, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }
}
