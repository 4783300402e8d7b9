package com.renterio.app.features.budgetcontrol.view.recyclerviews

import androidx.recyclerview.widget.DiffUtil
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDayView

/**
 * Rows are the same day when their dates match. When only the selection changed, the payload is
 * the new selection state, which BudgetControlTrackerAdapter applies without a full rebind.
 */
class BudgetControlTrackerDayViewDiffCallback : DiffUtil.ItemCallback<BudgetControlTrackerDayView>() {

    override fun areItemsTheSame(oldItem: BudgetControlTrackerDayView, newItem: BudgetControlTrackerDayView): Boolean =
        oldItem.budgetControlTrackerDay.date == newItem.budgetControlTrackerDay.date

    override fun areContentsTheSame(oldItem: BudgetControlTrackerDayView, newItem: BudgetControlTrackerDayView): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: BudgetControlTrackerDayView, newItem: BudgetControlTrackerDayView): Any? =
        if (oldItem.copy(isSelected = newItem.isSelected) == newItem) newItem.isSelected else null
}
