/*
 * Shows consented accounts as rows that each carry a radio control, and tracks which single row is
 * selected. The constructor submits the list. When there are at least two accounts, it preselects
 * the first one and reports it. Each bind sets the row's checked state by comparing the holder's
 * position with selectedPosition. A tap moves selectedPosition, rebinds the old and new rows, and
 * passes the account id to onAccountSelected. A list with one account shows a disabled row, and no
 * id is ever reported for it.
 */
package com.renterio.fundingsource_impl.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bindings.funding.ConsentedAccountBinding
import com.renterio.banks.domain.models.ConsentedAccount
import resources.locale
import app.ui.resources.GroupedViewHolder

internal class AccountListAdapter(accounts: List<ConsentedAccount>,
    private val onAccountSelected: ((accountId: String) -> Unit)? = null
) : ListAdapter<ConsentedAccount, GroupedViewHolder<ConsentedAccount>>(AccountDiffCallback()) {

    /**
     * Lazy, so it is computed once, on its first read in init right after submitList. Later lists
     * never change it.
     */
    private val isSelectable by lazy { currentList.size > 1 }
    private var selectedPosition = RecyclerView.NO_POSITION

    init {
        submitList(accounts)

        // Only multi-account lists get an automatic first selection. For a single account the
        // callback is never invoked and selectedPosition stays NO_POSITION.
        if (accounts.isNotEmpty() && isSelectable) {
            onAccountSelected?.invoke(accounts.first().id)
            selectedPosition = 0
        }
    }

    override fun onBindViewHolder(holder: GroupedViewHolder<ConsentedAccount>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupedViewHolder<ConsentedAccount> {
        val binding = ConsentedAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccountViewHolder(binding)
    }

    inner class AccountViewHolder(private val binding: ConsentedAccountBinding) :
        GroupedViewHolder<ConsentedAccount>(binding.root) {

        override fun bind(item: ConsentedAccount) {
            binding.accountView.run {
                // Every rebind decides the checked state from selectedPosition alone, so the
                // selection survives view recycling.
                if (adapterPosition == selectedPosition) select() else deselect()
                setCurrentAccountTitle(item.name)
                setCurrentAccountNumber(item.accountIdentifier)
                setCurrentAccountBalance(item.balance.formatCurrency(locale))
                if (isSelectable) {
                    setOnPlumCurrentAccountRadioButtonListener {
                        // The holder may already be detached or removed, and using NO_POSITION as
                        // an index would be invalid.
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            val previousSelectedPosition = selectedPosition
                            selectedPosition = adapterPosition
                            // Both rows are rebound so the old radio clears and the new one
                            // checks. For example, moving from 0 to 2 rebinds rows 0 and 2.
                            notifyItemChanged(previousSelectedPosition)
                            notifyItemChanged(selectedPosition)
                            onAccountSelected?.invoke(item.id)
                        }
                    }
                } else {
                    // non selectable in case there's only one account
                    isEnabled = false
                    // Clicks are turned off as well, so the lone row cannot be toggled.
                    isClickable = false
                }
            }
        }
    }
}
