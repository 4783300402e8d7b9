package com.renterio.app.features.switching.view.views.recyclerviews.loan

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells ListAdapter how two industry lists differ. Rows match by industry, and a matched row is
 * redrawn only when its selected flag changes, so moving the choice from one industry to another
 * rebinds just those two rows.
 */
internal class LoanEmploymentIndustryDiffCallback : DiffUtil.ItemCallback<LoanEmploymentIndustrySelection>() {
    override fun areItemsTheSame(
        oldItem: LoanEmploymentIndustrySelection,
        newItem: LoanEmploymentIndustrySelection
    ): Boolean {
        return oldItem.employmentIndustry == newItem.employmentIndustry
    }

    override fun areContentsTheSame(
        oldItem: LoanEmploymentIndustrySelection,
        newItem: LoanEmploymentIndustrySelection
    ): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(
        oldItem: LoanEmploymentIndustrySelection,
        newItem: LoanEmploymentIndustrySelection
    ): Boolean {
        return newItem.isSelected
    }
}
