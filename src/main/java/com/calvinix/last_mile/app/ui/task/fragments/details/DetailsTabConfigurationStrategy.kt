/*
 * Names each tab from a TabAdapter read through a shared reference, so the adapter can be filled
 * in after this strategy is created.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvinix.last_mile.base.adaptes.TabAdapter

import kotlin.jvm.internal.Ref

class DetailsTabConfigurationStrategy(private val adapter: Ref.ObjectRef<Any?>) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Throws if the reference is still null or holds something other than a TabAdapter when
        // tabs are configured.
        tab.text = (adapter.element as TabAdapter?)!!.getTitle(position)
    }



}
