/*
 * Builds the details screen state from a TransactionDetailsView. create maps the transaction's
 * status and type to drawable, string and colour-attribute resource ids for the header. It also
 * copies the amount, units, parties and formatted dates into the list view. isLoading starts true
 * in the view model, and create always resets it to false.
 */
package com.renterio.portfolio.ui.transactiondetails

import com.renterio.portfolio.domain.models.FeedItemStatus
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.portfolio.ui.transactiondetails.FundTransactionDetailsView.TransactionDetailsListView
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.app.R.drawable as DrawableResources
import app.resources.AttrResources
import app.resources2.StringResourceIds2

data class TransactionDetailsState(
    val header: TransactionDetailsHeaderView = TransactionDetailsHeaderView(),
    val listView: TransactionDetailsListView = TransactionDetailsListView(),
    val isLoading: Boolean = false
) {
    /**
     * Prints as "State(...)" with the three properties instead of the data class default, which
     * uses the full class name.
     */
    override fun toString(): String =
        "State(header=$header, listView=$listView, isLoading=$isLoading)"

    companion object StateFactory {
        /**
         * logoLink is set only when the logo is a Link; any other logo gives an empty string. For
         * the list view, PENDING status selects the PENDING layout and every other status selects
         * TERMINAL. All three dates go through formatDate.
         */
        fun create(transactionDetails: TransactionDetailsView) = TransactionDetailsState(
            header = TransactionDetailsHeaderView(
                logoLink = (transactionDetails.logo as? PlumMenuRowPagingDataAdapter.Model.Logo.Link)?.link ?: "",
                statusIcon = when (transactionDetails.status) {
                    // This when has no else, so it compiles only while it covers every
                    // FeedItemStatus value. A new status must be handled here.
                    FeedItemStatus.PENDING -> DrawableResources.ic_status_pending
                    FeedItemStatus.COMPLETED -> DrawableResources.ic_status_done
                    // Cancelled and rejected share the rejected icon.
                    FeedItemStatus.CANCELLED,
                    FeedItemStatus.REJECTED -> DrawableResources.ic_status_rejected
                },
                transactionTypeRes = when (transactionDetails.transactionType) {
                    // Only buy and sell orders get a type label; every other feed type leaves it
                    // null.
                    FeedType.BUY_ORDER -> StringResourceIds2.investmentsOrderDetails_orderTypeInvestment
                    FeedType.SELL_ORDER -> StringResourceIds2.investmentsOrderDetails_orderTypeSell
                    else -> null
                },
                amount = transactionDetails.amount,
                status = when (transactionDetails.status) {
                    // REJECTED falls to the else branch and shows the failed text, while CANCELLED
                    // has its own text even though it shares the rejected icon.
                    FeedItemStatus.PENDING -> StringResourceIds2.pendingKey
                    FeedItemStatus.COMPLETED -> StringResourceIds2.completedKey
                    FeedItemStatus.CANCELLED -> {
                        StringResourceIds2.cancelledKey
                    }

                    else -> StringResourceIds2.failedKey
                },
                statusColor = when (transactionDetails.status) {
                    // Pending uses the disabled text colour and completed the success tint;
                    // cancelled and rejected both use the error colour.
                    FeedItemStatus.PENDING -> AttrResources.textDisabled
                    FeedItemStatus.COMPLETED -> AttrResources.successTintColour
                    else -> AttrResources.textError
                }
            ),
            listView = TransactionDetailsListView(
                orderType = transactionDetails.transactionType,
                listItemType = if (transactionDetails.status == FeedItemStatus.PENDING)
                    TransactionDetailsListView.ListItemType.PENDING
                else
                    TransactionDetailsListView.ListItemType.TERMINAL,
                feedItemType = transactionDetails.status,
                amount = transactionDetails.amount,
                units = transactionDetails.units,
                createdAt = TransactionDetailsListView.formatDate(transactionDetails.createdAt),
                completedAt = TransactionDetailsListView.formatDate(transactionDetails.completedAt),
                completionEstimate = TransactionDetailsListView.formatDate(transactionDetails.completionEstimate),
                source = transactionDetails.source,
                destination = transactionDetails.destination,
                feedStatus = transactionDetails.feedStatus
            ),
            isLoading = false
        )
    }
}
