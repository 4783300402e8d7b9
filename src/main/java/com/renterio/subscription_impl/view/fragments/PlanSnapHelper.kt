/*
 * Extends C_2 so that when its e override returns a view while the list is idle, that view's
 * layout position selects the tab at the same index. The position also reports the plan at that
 * index to the fragment's view model, which keeps the tabs and the chosen plan in step.
 */
package com.renterio.subscription_impl.view.fragments

import android.view.View
import androidx.recyclerview.widget.C_2
import androidx.recyclerview.widget.RecyclerView
import com.renterio.subscription_impl.view.models.AvailablePlanView

class PlanSnapHelper(
    val recyclerView: RecyclerView,
    val fragment : SubscriptionsOptionsFragment,
    val plans : List<AvailablePlanView>
) : C_2() {
    override fun e(layoutManager: RecyclerView.k_2?): View? {
        return super.e(layoutManager)?.also {
            // Once scrolling settles, sync the tab and the selected plan with the snapped item.
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // One position indexes both the tabs and plans, so plans must keep the adapter's
                // order. A position past the end of plans throws.
                val position = (it.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                fragment.binding.tabs
                    .apply {
                        this.m(this.getTabAt(position), true)
                    }

                fragment.viewModel.onPlanSelected(
                    plans[position]
                )
            }
        }
    }
}
