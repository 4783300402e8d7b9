package com.renterio.app.features.switching.view.views.recyclerviews.loan

import androidx.recyclerview.widget.DiffUtil
import com.renterio.app.features.switching.view.models.LoanPurposeSelectionView

/**
 * Rows of LoanPurposeAdapter are identified by purpose. Only a change of selection counts as changed
 * content; its payload is the row's new checked state, which the adapter applies to the radio button.
 */
internal class LoanPurposeDiffCallback : DiffUtil.ItemCallback<LoanPurposeSelectionView>() {
    override fun areItemsTheSame(oldItem: LoanPurposeSelectionView, newItem: LoanPurposeSelectionView) =
        oldItem.loanPurpose == newItem.loanPurpose

    override fun areContentsTheSame(oldItem: LoanPurposeSelectionView, newItem: LoanPurposeSelectionView) =
        oldItem.isSelected == newItem.isSelected

    override fun getChangePayload(oldItem: LoanPurposeSelectionView, newItem: LoanPurposeSelectionView) =
        newItem.isSelected
}
