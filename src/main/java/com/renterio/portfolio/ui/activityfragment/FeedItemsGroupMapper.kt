/*
 * Turns one group of feed items, which is either dated or pending, into adapter rows. Each item
 * gets one row, and a header is added whose title is the group's date, or a pending label when
 * there is no date, and whose value nets buy amounts against sell amounts. Each row's labels,
 * status icon and colour spans depend on the item's status, transaction type and investment type,
 * and its amounts are formatted for the context's locale.
 */
package com.renterio.portfolio.ui.activityfragment

import android.content.Context
import app.datetime.formatShortDateWithYear
import com.renterio.app.R.drawable as DrawableResources
import numbers.roundTo
import app.resources.ColorResources
import com.renterio.ui.utils.getLocaleCompat as getLocale
import app.resources2.StringResourceIds2
import app.ui.util.colorSpan
import com.renterio.portfolio.domain.models.FeedItem
import com.renterio.portfolio.domain.models.FeedItemStatus
import com.renterio.portfolio.domain.models.FeedItemsGroup
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.dorvavio.common.domain.models.InvestmentType
import com.renterio.utilities.Amount

/**
 * Every string, colour and locale comes from the Context. The returned list holds the item rows in
 * feed order, with the header as the last element.
 */
fun FeedItemsGroup.buildMenuRows(
    context: Context?,
    onClick: (FeedItem) -> Unit
): List<PlumMenuRowPagingDataAdapter.Model> {
    // Without a context nothing is built, not even the header.
    if (context == null) return listOf()
    val header = PlumMenuRowPagingDataAdapter.Model.HeaderItem(
        title = date?.let { formatShortDateWithYear(it) }
            ?: context.getString(StringResourceIds2.portfolioTracker_sectionHeaderPending),
        value = feeds
            .filter { it.isNotAStatusOf(FeedItemStatus.CANCELLED, FeedItemStatus.REJECTED) }.mapNotNull {
                when (it.transactionType) {
                    FeedType.BUY_ORDER -> it.amount
                    FeedType.SELL_ORDER -> it.amount.times(-1)
                    else -> null
                }
            }.ifEmpty {
                // reduce throws on an empty list, so a group with no counted orders falls back to
                // a single default Amount() as its total.
                listOf(Amount())
            }.reduce { a, b -> a + b }
            .formatCurrency(context.getLocale())
    )

    val result = feeds.map { feedItem ->
        PlumMenuRowPagingDataAdapter.Model.RowModel.Content(
            image = feedItem.logo,
            title = feedItem.displayName,
            subtitle = when (feedItem.status) {
                // A cancelled or rejected status overrides the transaction type label, and types
                // outside the four listed get an empty subtitle.
                FeedItemStatus.CANCELLED -> context.getString(StringResourceIds2.investmentsOrderDetails_item_cancelled)
                FeedItemStatus.REJECTED -> context.getString(StringResourceIds2.investmentsOrderDetails_item_errored)
                else -> {
                    when (feedItem.transactionType) {
                        FeedType.BUY_ORDER -> context.getString(StringResourceIds2.investmentPortfolio_invested)
                        FeedType.SELL_ORDER -> context.getString(StringResourceIds2.investmentPortfolio_sold)
                        FeedType.DIVIDEND -> context.getString(StringResourceIds2.investmentPortfolio_dividend)
                        FeedType.TRANSFER_IN -> context.getString(StringResourceIds2.portfolioActivity_transferInTitle)
                        else -> ""
                    }
                }
            },
            onClickListener = {
                onClick(feedItem)
            },
            smallImageResourceId = when (feedItem.status) {
                // This when has no else branch, so a new FeedItemStatus value will not compile
                // until it is given an icon here.
                FeedItemStatus.PENDING -> DrawableResources.ic_status_pending
                FeedItemStatus.COMPLETED -> DrawableResources.ic_status_done
                FeedItemStatus.REJECTED, FeedItemStatus.CANCELLED -> DrawableResources.ic_status_rejected
            },
            rightTitle = colorSpan(
                if (feedItem.status == FeedItemStatus.PENDING) context.getColor(ColorResources.grey_light)
                else context.getColor(ColorResources.grey_dark),
                feedItem.amount.formatCurrency(context.getLocale())
            ),
            rightSubtitle = when {
                // While an item is pending, only a transfer in gets the estimated label, and every
                // other pending item has no right subtitle.
                feedItem.status == FeedItemStatus.PENDING ->
                    when (feedItem.transactionType to feedItem.status) {
                        FeedType.TRANSFER_IN to FeedItemStatus.PENDING,
                        FeedType.TRANSFER_IN to FeedItemStatus.CANCELLED,
                        FeedType.TRANSFER_IN to FeedItemStatus.REJECTED -> context.getString(StringResourceIds2.estimatedKey)
                        else -> null
                    }

                else -> feedItem.units.roundTo(3).toString().let {
                    // Items that are not pending show their units, rounded with roundTo(3), in a
                    // units or shares text chosen by direction and investment type. Stock
                    // transfers in and dividends get null.
                    when (feedItem.transactionType to feedItem.itemType) {
                        FeedType.BUY_ORDER to InvestmentType.FUND -> {
                            context.getString(StringResourceIds2.portfolioTracker_positiveUnits, it)
                        }
                        FeedType.BUY_ORDER to InvestmentType.STOCK -> {
                            context.getString(StringResourceIds2.portfolioTracker_positiveShares, it)
                        }
                        FeedType.SELL_ORDER to InvestmentType.FUND -> {
                            context.getString(StringResourceIds2.portfolioTracker_negativeUnits, it)
                        }
                        FeedType.SELL_ORDER to InvestmentType.STOCK -> {
                            context.getString(StringResourceIds2.portfolioTracker_negativeShares, it)
                        }
                        FeedType.TRANSFER_IN to InvestmentType.FUND -> {
                            context.getString(StringResourceIds2.portfolioTracker_positiveUnits, it)
                        }
                        else -> null
                    }
                }
            }?.let {
                // A null subtitle stays null. Otherwise completed buys use success_light,
                // cancelled or rejected buys and sells use danger_light, and everything else uses
                // grey_mid, including completed sells.
                colorSpan(
                    context.getColor(
                        when (feedItem.transactionType to feedItem.status) {
                            FeedType.BUY_ORDER to FeedItemStatus.COMPLETED -> ColorResources.success_light
                            FeedType.SELL_ORDER to FeedItemStatus.REJECTED -> ColorResources.danger_light
                            FeedType.SELL_ORDER to FeedItemStatus.CANCELLED -> ColorResources.danger_light
                            FeedType.BUY_ORDER to FeedItemStatus.REJECTED -> ColorResources.danger_light
                            FeedType.BUY_ORDER to FeedItemStatus.CANCELLED -> ColorResources.danger_light
                            else -> ColorResources.grey_mid
                        }
                    ),
                    it
                )
            }
        )
    }

    // The header is appended after the rows, so it is the last model of the group.
    return result + listOf(header)
}
