/*
 * Tells ListAdapter how to match and compare terminal detail rows.
 */
package com.renterio.portfolio.ui.transactiondetails

import androidx.recyclerview.widget.DiffUtil
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsItemView.TerminalItemView

object TransactionDetailsDiffCallback : DiffUtil.ItemCallback<TerminalItemView>() {
    /**
     * Title plus detail acts as identity, so two rows with equal text count as the same row.
     */
    override fun areItemsTheSame(
        oldItem: TerminalItemView,
        newItem: TerminalItemView
    ): Boolean = oldItem.title == newItem.title && oldItem.detail == newItem.detail

    override fun areContentsTheSame(
        oldItem: TerminalItemView,
        newItem: TerminalItemView
    ): Boolean = oldItem == newItem
}
