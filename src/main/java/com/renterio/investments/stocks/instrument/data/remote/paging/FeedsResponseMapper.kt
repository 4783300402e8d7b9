/*
 * Turns one raw page of the stock feed into the domain FeedsResponse, keeping the date groups in
 * the order the API sends them. Each group's raw items become Feeds, with missing display fields
 * falling back to an empty string, zero units, a default amount or false. A missing amount falls
 * back to the amount sold, and missing units sold fall back to units bought. The status of each
 * item comes from mapItemState, and the pagination's next params are passed on unchanged for the
 * following page.
 */
package com.renterio.investments.stocks.instrument.data.remote.paging

import com.renterio.investments.stocks.instrument.data.remote.entity.FeedRaw
import com.renterio.investments.stocks.instrument.data.remote.entity.FeedStatusRaw
import com.renterio.investments.stocks.instrument.data.remote.entity.FeedsResponseRaw
import com.renterio.investments_api.stocks.instrument.domain.model.Feed
import com.renterio.investments_api.stocks.instrument.domain.model.FeedItemStatus
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsPagination
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsResponse
import com.renterio.utilities.Amount

// The stock feed's mapping (moved from stocks/dividenddetails/data/DividendDetailsFactory.kt, left
// out of the build, whose FeedsResponseRaw reads were written against another version's names).

internal fun FeedsResponseRaw.toFeedsResponse(): FeedsResponse {
    // Unknown items are filtered out only after mapping, so each one still goes through
    // mapItemState before it is dropped.
    return FeedsResponse(
        data.map {
            // A group whose raw items all have a null item_type ends up with no feeds, so the
            // outer filter removes the whole group.
            FeedsGroup(
                it.date_completed,
                it.feeds.map { feed ->
                    Feed(
                        feed.id,
                        feed.item_type?.toFeedType() ?: FeedType.UNKNOWN,
                        feed.display_data.image_url ?: "",
                        feed.mapItemState(),
                        feed.display_data.display_name ?: "",
                        (feed.display_data.amount
                            ?: feed.display_data.amount_sold)?.toAmount() ?: Amount.defaultAmount(),
                        feed.display_data.amountRequested?.toAmount(),
                        (feed.display_data.units_sold
                            ?: feed.display_data.units_bought) ?: 0.0,
                        feed.display_data.completion_estimate ?: "",
                        feed.display_data.date_completed ?: "",
                        feed.display_data.date ?: "",
                        feed.display_data.is_automatic ?: false
                    )
                }.filter { it.itemType != FeedType.UNKNOWN }
            )
        }.filter { it.feeds.isNotEmpty() },
        FeedsPagination(pagination.nextParams),
    )
}

/**
 * Every account type of this version's AccountTypeRaw (it has no POCKET, whose buy and sell tables
 * the other version kept) uses one shared table that ignores the feed type.
 */
private fun FeedRaw.mapItemState(): FeedItemStatus {
    // The when has no else, so it has to list every FeedStatusRaw value plus null. SOLD and PAID
    // count as PENDING, while ERRORED, FAILED, UNKNOWN and a missing status all count as REJECTED.
    return when (display_data.status) {
            FeedStatusRaw.CREATED, FeedStatusRaw.PENDING -> FeedItemStatus.PENDING
            FeedStatusRaw.SUBMITTED -> FeedItemStatus.PENDING
            FeedStatusRaw.COMPLETED -> FeedItemStatus.COMPLETED
            FeedStatusRaw.ERRORED -> FeedItemStatus.REJECTED
            FeedStatusRaw.CANCELLED -> FeedItemStatus.CANCELLED
            FeedStatusRaw.IN_PROGRESS -> FeedItemStatus.PENDING
            FeedStatusRaw.RESERVED -> FeedItemStatus.PENDING
            FeedStatusRaw.SOLD, FeedStatusRaw.PAID -> FeedItemStatus.PENDING
            FeedStatusRaw.UNKNOWN, FeedStatusRaw.FAILED -> FeedItemStatus.REJECTED
            null -> FeedItemStatus.REJECTED
    }
}
