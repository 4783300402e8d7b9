package com.renterio.app.features.banks.models

import androidx.recyclerview.widget.DiffUtil

/** Rows of the same external account (same id) are the same item; they change when any field does. */
class ExternalAccountDiffCallBack : DiffUtil.ItemCallback<ExternalAccount>() {
    override fun areItemsTheSame(oldItem: ExternalAccount, newItem: ExternalAccount): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ExternalAccount, newItem: ExternalAccount): Boolean =
        oldItem == newItem
}
