/*
 * Shows terminal transaction detail rows, each a title and a detail text, in a RecyclerView.
 * Submitted lists are diffed through TransactionDetailsDiffCallback. onBindViewHolder fills a row
 * from its typed item, and the holder's bind does the same for an untyped item passed through
 * GroupedViewHolder.
 */
package com.renterio.portfolio.ui.transactiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsItemView.TerminalItemView
import app.binding.FundTransactionDetailsTerminalItemBinding
import app.ui.resources.GroupedViewHolder

class TransactionDetailsAdapter : ListAdapter<TerminalItemView, TransactionDetailsAdapter.ItemViewHolder>(
    TransactionDetailsDiffCallback
) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDetail.text = item.detail
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = FundTransactionDetailsTerminalItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: FundTransactionDetailsTerminalItemBinding) : GroupedViewHolder<Any>(binding.root) {
        override fun bind(item: Any) {
            // The cast throws ClassCastException for any item that is not a TerminalItemView.
            val terminalItem = item as TerminalItemView
            binding.tvTitle.text = terminalItem.title
            binding.tvDetail.text = terminalItem.detail
        }

    }
}
