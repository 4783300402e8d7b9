/*
 * Turns a paged stream of dated feed groups into paged groups of display-ready feed items, using a
 * snapshot of the user's portfolio investments to supply names, logos and asset kinds. The one
 * method maps each group through PagingData.map, which runs lazily as pages load. It builds at
 * most one item per feed and then filters the mapped stream with each group's own isNotEmpty
 * check. Nothing is stored between calls, so the investments passed in apply to every group of
 * that stream.
 */
package com.renterio.portfolio.domain.mapper

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.renterio.portfolio.domain.models.FeedItem
import com.renterio.portfolio.domain.models.FeedItemStatus
import com.renterio.portfolio.domain.models.FeedItemsGroup
import com.renterio.portfolio.domain.models.FeedStatus
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.portfolio.domain.models.FeedsGroup
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter.Model.Logo
import com.renterio.dorvavio.common.domain.models.InvestmentType
import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.utilities.Amount

class FeedsGroupMapper {

    /**
     * Maps each group's feeds to feed items, skipping transfers without funds and feeds
     * without a matching investment, then drops groups that end up empty.
     */
    fun toNotEmptyFeedItemsGroups(
        feedsGroupPaging: PagingData<FeedsGroup>,
        investments: PortfolioInvestments
    ): PagingData<FeedItemsGroup> {
        // Here `it` is the incoming FeedsGroup. This lambda runs once per group as each page is
        // loaded.
        val group = feedsGroupPaging.map {
            // mapNotNull keeps feed order and drops every null branch result. For example, a group
            // of three feeds, where one transfer has no funds and one feed has no matching
            // investment, keeps one item.
            val groupedByFeeds = it.feeds.mapNotNull { feed ->
                when (feed.itemType) {
                    // Incoming transfers are built only from the feed's own display data, with no
                    // investment lookup. Their item type is always FUND.
                    FeedType.TRANSFER_IN -> {
                        // The display name comes from the first fund, so a transfer with an empty
                        // fund list yields no item.
                        if (feed.displayData.feedFunds.isNotEmpty()) {
                            // The fallbacks here match the other branch. Amount tries amount, then
                            // amountSold, then the default. Units try unitsSold before
                            // unitsBought, so a feed with 2.5 sold and 4.0 bought shows 2.5. A
                            // missing status becomes REJECTED for status but UNKNOWN for
                            // feedStatus.
                            FeedItem(
                                id = feed.id,
                                displayName = feed.displayData.feedFunds.firstOrNull()?.name.orEmpty(),
                                logo = Logo.Link(feed.displayData.logoLink),
                                transactionType = feed.itemType,
                                isTransferInOrder = true,
                                itemType = InvestmentType.FUND,
                                productFlavor = feed.productFlavor,
                                status = feed.displayData.status?.toFeedItemStatus()
                                    ?: FeedItemStatus.REJECTED,
                                feedStatus = feed.displayData.status ?: FeedStatus.UNKNOWN,
                                amount = feed.displayData.amount
                                    ?: feed.displayData.amountSold
                                    ?: Amount.defaultAmount(),
                                units = feed.displayData.unitsSold
                                    ?: feed.displayData.unitsBought
                                    ?: 0.0,
                                createdAt = feed.displayData.date,
                                completedAt = feed.displayData.dateCompleted.orEmpty(),
                                completionEstimate = feed.displayData.completionEstimate.orEmpty(),
                                source = feed.displayData.sourceName.orEmpty(),
                                destination = feed.displayData.destinationName.orEmpty(),
                            )
                        } else {
                            null
                        }
                    }

                    else -> {
                        // Matching uses feed.feedId, not feed.id. find returns the first
                        // investment with that feedId, so among duplicates the first one wins. If
                        // there is no match, the chain yields null and the feed is skipped.
                        investments.investments.find { userInvestment ->
                            userInvestment.feedId == feed.feedId
                        }?.let { investment ->
                            FeedItem(
                                id = feed.id,
                                displayName = investment.displayName,
                                logo = Logo.Link(investment.logoLink),
                                transactionType = feed.itemType,
                                isTransferInOrder = false,
                                itemType = when (investment) {
                                    is UserInvestment.FundUserInvestment -> InvestmentType.FUND
                                    is UserInvestment.StockUserInvestment -> InvestmentType.STOCK
                                },
                                productFlavor = feed.productFlavor,
                                status = feed.displayData.status?.toFeedItemStatus()
                                    ?: FeedItemStatus.REJECTED,
                                feedStatus = feed.displayData.status ?: FeedStatus.UNKNOWN,
                                amount = feed.displayData.amount
                                    ?: feed.displayData.amountSold
                                    ?: Amount.defaultAmount(),
                                units = feed.displayData.unitsSold
                                    ?: feed.displayData.unitsBought
                                    ?: 0.0,
                                createdAt = feed.displayData.date,
                                completedAt = feed.displayData.dateCompleted.orEmpty(),
                                completionEstimate = feed.displayData.completionEstimate.orEmpty(),
                                source = feed.displayData.sourceName.orEmpty(),
                                destination = feed.displayData.destinationName.orEmpty(),
                            )
                        }
                    }
                }
            }

            // The group keeps its dateCompleted, even when every feed was dropped and the list is
            // empty.
            FeedItemsGroup(
                date = it.dateCompleted,
                feeds = groupedByFeeds
            )
        }
        // The filter runs after mapping, so it removes groups that only became empty because their
        // feeds were skipped, not just groups that arrived empty.
        return group.filter {
            it.isNotEmpty()
        }
    }
}
