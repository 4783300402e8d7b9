/*
 * Converts the raw paged feeds response into the domain FeedsResponse, keeping group order and
 * passing pagination's next-page parameters through as they are. Each raw feed becomes a Feed
 * whose type and flavour fall back to UNKNOWN when missing, whose optional amounts and status stay
 * null when absent, and whose flags, strings and fund list get false, empty-string or empty-list
 * defaults.
 */
package com.renterio.portfolio.data.paging

import com.renterio.portfolio.data.remote.raw.FeedsResponseRaw
import com.renterio.portfolio.domain.models.Feed
import com.renterio.portfolio.domain.models.FeedDisplayData
import com.renterio.portfolio.domain.models.FeedFund
import com.renterio.portfolio.domain.models.FeedProductFlavor
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.portfolio.domain.models.FeedsGroup
import com.renterio.portfolio.domain.models.FeedsPagination
import com.renterio.portfolio.domain.models.FeedsResponse

// The portfolio feed's mapping, as the app's definitions map it (app/core/keys/DiModuleFunction.kt,
// left out of the build): feeds of an unknown type are dropped, then groups left without feeds.
internal fun FeedsResponseRaw.toDomain(): FeedsResponse = FeedsResponse(
    data = data.map { group ->
        FeedsGroup(
            dateCompleted = group.date_completed,
            feeds = group.feeds.map { feed ->
                val display = feed.display_data
                // Null entries in funds are skipped and each fund keeps only its name, so the fund
                // list can be shorter than the raw one. For example, a group whose two feeds both
                // lack item_type maps both to UNKNOWN, the inner filter removes both, and the
                // outer filter then drops the now empty group.
                Feed(
                    id = feed.id,
                    hiddenAt = feed.hidden_at,
                    itemType = feed.item_type?.toFeedType() ?: FeedType.UNKNOWN,
                    productFlavor = feed.product_flavor?.toProductFlavor() ?: FeedProductFlavor.UNKNOWN,
                    feedId = feed.feed_id,
                    displayData = FeedDisplayData(
                        amountRequested = display.amount_requested?.toAmount(),
                        unitsSold = display.units_sold,
                        destinationName = display.destination_name,
                        transferInOrder = display.transfer_in_order ?: false,
                        isTaxRelief = display.is_tax_relief ?: false,
                        completionEstimate = display.completion_estimate,
                        sourceName = display.source_name,
                        date = display.date,
                        amountSold = display.amount_sold?.toAmount(),
                        unitsBought = display.units_bought,
                        status = display.status?.toFeedStatus(),
                        dateCompleted = display.date_completed,
                        amount = display.amount?.toAmount(),
                        pensionProvider = display.pension_provider ?: "",
                        feedFunds = display.funds?.mapNotNull { it?.let { fund -> FeedFund(fund.name) } } ?: emptyList(),
                        logoLink = display.image_url ?: "",
                    ),
                )
            }.filter { it.itemType != FeedType.UNKNOWN },
        )
    }.filter { it.feeds.isNotEmpty() },
    pagination = FeedsPagination(pagination.nextParams),
)
