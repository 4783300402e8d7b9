/*
 * Turns a tapped money-market feed entry into a Transaction and passes it to the view model's
 * Transaction overload. That overload stores the transaction and then emits the timeline
 * navigation event. Only buy and sell orders map; any other item type throws.
 */
package com.renterio.pockets.ui.details.activityFeed

import com.renterio.investments_api.stocks.instrument.domain.model.Feed
import com.renterio.investments_api.stocks.instrument.domain.model.FeedItemStatus
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction.TransactionJson.parseDate
import kotlin.TypeCastException

internal fun PocketActivityViewModel.onMmfFeedItemClick(feed: Feed) {
    val transaction = Transaction(
        id = feed.id,
        type = when (feed.itemType) {
            FeedType.BUY_ORDER -> Transaction.Type.BUY_ORDER
            FeedType.SELL_ORDER -> Transaction.Type.SELL_ORDER
            // Dividend and unknown items throw TypeCastException before anything is saved or
            // emitted, so callers may pass only buy or sell order feeds.
            FeedType.DIVIDEND, FeedType.UNKNOWN -> throw TypeCastException("No such types are allowed")
        },
        status = when (feed.status) {
            FeedItemStatus.PENDING -> Transaction.Status.PENDING
            FeedItemStatus.COMPLETED -> Transaction.Status.COMPLETED
            // Rejected and cancelled both become CANCELLED, so the timeline cannot tell them
            // apart.
            FeedItemStatus.REJECTED,
            FeedItemStatus.CANCELLED -> Transaction.Status.CANCELLED
        },
        submittedDate = parseDate(feed.submittedDate),
        estimationDate = parseDate(feed.completionEstimate),
        completionDate = parseDate(feed.dateCompleted),
        amount = feed.amount,
        requestedAmount = feed.amountRequested
    )

    // The argument is a Transaction, so this resolves to the member overload rather than
    // recursing; that member saves the transaction, then emits ToTransactionTimeline with its id.
    onMmfFeedItemClick(transaction)
}
