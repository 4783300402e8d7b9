/*
 * Tells paging whether two activity items are the same entry and whether that entry's content
 * changed.
 */
package com.renterio.crypto_impl.ui.shared.activity

import androidx.recyclerview.widget.DiffUtil
import com.renterio.crypto.domain.models.CryptoActivityItemType

class ActivityDiffCallback : DiffUtil.ItemCallback<CryptoActivityItemType>() {
    /**
     * Orders are matched by id, and a footer matches only a footer of the same kind.
     */
    override fun areItemsTheSame(oldItem: CryptoActivityItemType, newItem: CryptoActivityItemType) = when (oldItem) {
        is CryptoActivityItemType.Order -> newItem is CryptoActivityItemType.Order &&
                oldItem.data.id == newItem.data.id
        CryptoActivityItemType.Footer -> newItem is CryptoActivityItemType.Footer
        CryptoActivityItemType.FooterCentered -> newItem is CryptoActivityItemType.FooterCentered
    }

    /**
     * Content is the same only when the two items are equal, so any change to an order's data
     * rebinds its row.
     */
    override fun areContentsTheSame(oldItem: CryptoActivityItemType, newItem: CryptoActivityItemType) = oldItem == newItem

}
