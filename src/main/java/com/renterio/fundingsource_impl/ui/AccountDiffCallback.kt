/*
 * Tells a ListAdapter how to diff account lists: rows match by id, and a matched row is redrawn
 * only when the two account values are not equal.
 */
package com.renterio.fundingsource_impl.ui

import androidx.recyclerview.widget.DiffUtil
import com.renterio.banks.domain.models.ConsentedAccount

class AccountDiffCallback : DiffUtil.ItemCallback<ConsentedAccount>() {
    override fun areItemsTheSame(
        oldItem: ConsentedAccount,
        newItem: ConsentedAccount
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ConsentedAccount,
        newItem: ConsentedAccount
    ): Boolean = oldItem == newItem
}
