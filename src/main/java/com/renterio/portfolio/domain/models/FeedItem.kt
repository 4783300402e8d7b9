/*
 * Holds one portfolio feed entry: its display name and logo, its transaction type, product flavor
 * and two statuses as enums, the amount and units, and its timestamps, source and destination as
 * plain strings.
 */
package com.renterio.portfolio.domain.models

import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.dorvavio.common.domain.models.InvestmentType
import com.renterio.utilities.Amount

data class FeedItem(
    val id: String,
    val displayName: String,
    val logo: PlumMenuRowPagingDataAdapter.Model.Logo,
    val transactionType: FeedType,
    val isTransferInOrder: Boolean,
    val itemType: InvestmentType,
    val productFlavor: FeedProductFlavor,
    val status: FeedItemStatus,
    val feedStatus: FeedStatus,
    val amount: Amount,
    val units: Double,
    val createdAt: String,
    val completedAt: String,
    val completionEstimate: String,
    val source: String,
    val destination: String
) {
    /**
     * Returns true only when the item's status matches none of the given statuses, so calling it
     * with no arguments always returns true.
     */
    fun isNotAStatusOf(vararg statuses: FeedItemStatus) = statuses.contains(this.status).not()
}
