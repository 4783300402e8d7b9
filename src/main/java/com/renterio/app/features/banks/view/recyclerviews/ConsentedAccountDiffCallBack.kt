package com.renterio.app.features.banks.view.recyclerviews

import androidx.recyclerview.widget.DiffUtil
import com.renterio.app.features.banks.models.ConsentedAccount

/** Rows of the same consented account (same id) are the same item; they change when any field does. */
class ConsentedAccountDiffCallBack : DiffUtil.ItemCallback<ConsentedAccount>() {
    override fun areItemsTheSame(oldItem: ConsentedAccount, newItem: ConsentedAccount): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConsentedAccount, newItem: ConsentedAccount): Boolean =
        oldItem == newItem
}
