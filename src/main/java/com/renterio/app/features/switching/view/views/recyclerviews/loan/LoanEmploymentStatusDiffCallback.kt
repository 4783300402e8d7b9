package com.renterio.app.features.switching.view.views.recyclerviews.loan

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs status lists for ListAdapter. Rows match by status, and a matched row is rebound only when
 * its selected flag differs, so changing the choice from FULL_TIME to STUDENT rebinds exactly
 * those two rows.
 */
internal class LoanEmploymentStatusDiffCallback : DiffUtil.ItemCallback<LoanEmploymentStatusSelection>() {
    override fun areItemsTheSame(
        oldItem: LoanEmploymentStatusSelection,
        newItem: LoanEmploymentStatusSelection
    ): Boolean {
        return oldItem.employmentStatus == newItem.employmentStatus
    }

    override fun areContentsTheSame(
        oldItem: LoanEmploymentStatusSelection,
        newItem: LoanEmploymentStatusSelection
    ): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(
        oldItem: LoanEmploymentStatusSelection,
        newItem: LoanEmploymentStatusSelection
    ): Boolean {
        return newItem.isSelected
    }
}
