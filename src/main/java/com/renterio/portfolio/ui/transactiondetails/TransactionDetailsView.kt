/*
 * Display-ready snapshot of one transaction, filled from an order by FetchAlvoNiaDetails and
 * carried as a navigation argument. Implementing Serializable is what lets fromBundle accept it.
 */
package com.renterio.portfolio.ui.transactiondetails

import com.renterio.portfolio.domain.models.FeedItemStatus
import com.renterio.portfolio.domain.models.FeedStatus
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.utilities.Amount
import java.io.Serializable

data class TransactionDetailsView(
    val logo: PlumMenuRowPagingDataAdapter.Model.Logo,
    val transactionType: FeedType,
    val status: FeedItemStatus,
    val feedStatus: FeedStatus,
    val amount: Amount,
    val units: Double,
    val createdAt: String,
    val completedAt: String,
    val completionEstimate: String,
    val source: String,
    val destination: String,
) : Serializable {
    /**
     * The empty companion lets extension functions be declared on it.
     */
    companion object
}
