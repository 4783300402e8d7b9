/*
 * Applies each plan list to the fragment: it rebuilds the tab row with one tab per plan, then
 * gives the recycler view a horizontal layout, a new PlanSnapHelper and a new adapter over the
 * same list.
 */
package com.renterio.subscription_impl.view.fragments

import subscription.adapters.AvailablePlanAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.ui.view.list_item.getHorizontalLayoutManager
import extensions.hide
import kotlinx.coroutines.flow.FlowCollector

class PlansEmitter(private val fragment: SubscriptionsOptionsFragment) :
        FlowCollector<List<AvailablePlanView>> {
        override suspend fun emit(value: List<AvailablePlanView>) {
        // A single plan gets no tab row; an empty list still takes the tab path and ends with no
        // tabs.
        val hideTabs: Boolean = value.size == 1
        fragment.binding.tabLayout.apply tabs@{
            if (hideTabs) {
                hide(this)
                // This leaves only the apply block, so the recycler view below is still set up.
                return@tabs
            }
            // Old listeners are dropped first so they neither react to the rebuild nor pile up
            // across emissions.
            clearOnTabSelectedListeners()
            removeAllTabs()

            value.forEachIndexed { _, item ->
                newTab().apply {
                    text = item.name
                    // Only the first added tab is selected; for three plans, tab 0 is selected.
                    this@tabs.addTab(this, this@tabs.tabCount == 0)
                }
            }
            // Added after the tabs, so selecting the first tab never reaches this listener.
            addOnTabSelectedListener(SubscriptionsTabSelectedListener(fragment, this))
        }

        fragment.binding.recyclerView.apply {
            layoutManager = getHorizontalLayoutManager(
                context, 0.95F
            ).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            val snapHelper = PlanSnapHelper(this, fragment, value)
            // Drops the listeners of a snap helper attached on an earlier emission
            clearOnScrollListeners()
            // A RecyclerView holds a single fling listener, so it is reset before the new helper
            // attaches.
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
            adapter = AvailablePlanAdapter(value)
        }
    }
}
