package com.renterio.app.features.home.model

import androidx.recyclerview.widget.DiffUtil
import com.renterio.banks.domain.models.TransactionBase

/** Rows with the same tag (a transaction's id, a header's text) are the same item; they change when any field does. */
class TransactionItemDiffCallBack : DiffUtil.ItemCallback<TransactionBase>() {
    override fun areItemsTheSame(oldItem: TransactionBase, newItem: TransactionBase): Boolean =
        oldItem.tag == newItem.tag

    override fun areContentsTheSame(oldItem: TransactionBase, newItem: TransactionBase): Boolean =
        oldItem == newItem && oldItem.toString() == newItem.toString()
}
