/*
 * Defines the states and effects of a stock instrument's activity tab: loading, an error for when
 * there are no feeds, and content that wraps paged groups of feed items. Content.getFeeds turns
 * each page of FeedsGroup values into rows for PlumMenuRowPagingDataAdapter. Each group becomes
 * its item rows followed by one header row, which shows the completion date and a net amount. Each
 * row's icon, subtitle, text colours and units line depend on the item's type and status. The
 * click callback passed to getFeeds is captured by every row and receives that row's Feed.
 */
package com.renterio.investments.stocks.instrument.ui.model

import android.content.Context
import android.view.View
import androidx.paging.PagingData
import androidx.paging.flatMap
import com.renterio.investments_api.stocks.instrument.domain.model.Feed
import com.renterio.investments_api.stocks.instrument.domain.model.FeedItemStatus
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.utilities.Amount
import app.datetime.formatShortDateWithYear
import app.formatting.AmountFormatter
import com.renterio.app.R
import app.resources.ColorResources
import com.renterio.ui.utils.localeCompat
import app.ui.util.colorSpan
import app.resources2.StringResourceIds2

/**
 * Groups the activity tab's view states and navigation effects under one name.
 */
class StockInstrumentActivityView {
    sealed class State {
        object Loading : State()

        sealed class Error : State() {
            object NoFeeds : Error()
        }

        data class Content(
            val pagination: PagingData<FeedsGroup>
        ) : State() {

            /**
             * Entry point for the UI: builds the adapter's paged models from the groups in
             * pagination, and passes the same onClick to every row. By default a click does
             * nothing.
             */
            fun getFeeds(
                context: Context,
                onClick: (feed: Feed) -> Unit = {}
            ): PagingData<PlumMenuRowPagingDataAdapter.Model> {
                // flatMap expands one group into several models, so a page of N groups yields the
                // rows of all N groups in the same order.
                return pagination.flatMap { feedsGroup ->
                    getFeeds(context, feedsGroup, onClick)
                }
            }

            private fun getFeeds(
                context: Context,
                feedsGroup: FeedsGroup,
                onClick: (feed: Feed) -> Unit,
            ): List<PlumMenuRowPagingDataAdapter.Model> {
                val header = getHeader(context, feedsGroup)
                val feedItems = feedsGroup.feeds.map { feed ->
                    getFeedItem(context, feed, onClick)
                }
                // The header is appended after the group's items. For a group with two feeds the
                // result is [item1, item2, header], so reordering this line changes where headers
                // appear in the list.
                return feedItems + header
            }

            private fun getHeader(
                context: Context,
                feedsGroup: FeedsGroup
            ): List<PlumMenuRowPagingDataAdapter.Model> {
                // The title is the formatted completion date, or the pending string when
                // dateCompleted is null. For the value, buys count as positive and sells as
                // negative: a completed buy of 100, a sell of 30 and a cancelled buy of 50 give
                // 100 - 30 = 70. When no buy or sell is left, the list falls back to a single
                // Amount(), because reduce throws on an empty list.
                return listOf(
                    PlumMenuRowPagingDataAdapter.Model.HeaderItem(
                        title = feedsGroup.dateCompleted?.let { formatShortDateWithYear(it) }
                            ?: context.getString(StringResourceIds2.pendingKey),
                        // Net amount of the group's buy and sell orders, skipping cancelled and rejected ones
                        value = (feedsGroup.feeds
                            .filterNot {
                                it.status == FeedItemStatus.CANCELLED || it.status == FeedItemStatus.REJECTED
                            }.mapNotNull {
                                when (it.itemType) {
                                    FeedType.BUY_ORDER -> it.amount
                                    // Multiplying by -1 makes sells subtract in the reduce below.
                                    // Dividends and any other types become null and are dropped by
                                    // mapNotNull.
                                    FeedType.SELL_ORDER -> it.amount * -1
                                    else -> null
                                }
                            }
                            .takeIf { it.isNotEmpty() }
                            ?: listOf(Amount()))
                            .reduce { acc, amount -> acc + amount }
                            .formatCurrency(context.localeCompat)
                    )
                )
            }

            private fun getFeedItem(
                context: Context,
                feed: Feed,
                onClick: (feed: Feed) -> Unit,
            ): PlumMenuRowPagingDataAdapter.Model.RowModel.Content {
                // One row per feed. The status icon, subtitle and right-hand texts come from the
                // helpers below. rightSubtitle stays null when getRightSubtitle returns null, so
                // getUnitsColor is only reached for non-pending buy and sell orders.
                return PlumMenuRowPagingDataAdapter.Model.RowModel.Content(
                    image = PlumMenuRowPagingDataAdapter.Model.Logo.Link(feed.logoUrl),
                    title = feed.name,
                    subtitle = getSubtitle(context, feed.itemType, feed.status),
                    smallImageResourceId = getSmallImageResourceId(feed.status),
                    onClickListener = View.OnClickListener { onClick(feed) },
                    rightTitle = getRightTitle(context, feed.status, feed.amount),
                    rightSubtitle = getRightSubtitle(context, feed)?.let { subtitle ->
                        val unitsColor = getUnitsColor(feed.itemType, feed.status)
                        colorSpan(context.getColor(unitsColor), subtitle)
                    }
                )
            }

            /**
             * The when has no else branch, so it compiles only while it covers every
             * FeedItemStatus value. Cancelled and rejected items share the rejected icon.
             */
            private fun getSmallImageResourceId(status: FeedItemStatus): Int {
                return when (status) {
                    FeedItemStatus.PENDING -> R.drawable.ic_status_pending
                    FeedItemStatus.COMPLETED -> R.drawable.ic_status_done
                    FeedItemStatus.CANCELLED, FeedItemStatus.REJECTED -> R.drawable.ic_status_rejected
                }
            }

            /**
             * Status takes priority over type. Cancelled and rejected items always show their
             * status text, whatever their type, while pending and completed items fall through to
             * the text for their type.
             */
            private fun getSubtitle(context: Context, feedType: FeedType, feedStatus: FeedItemStatus): String {
                return when (feedStatus) {
                    FeedItemStatus.CANCELLED -> {
                        context.getString(StringResourceIds2.investmentsOrderDetails_item_cancelled)
                    }

                    FeedItemStatus.REJECTED -> {
                        context.getString(StringResourceIds2.investmentsOrderDetails_item_errored)
                    }

                    else -> {
                        getSubtitleByFeedType(context, feedType)
                    }
                }
            }

            /**
             * Types other than buy, sell and dividend get an empty subtitle rather than null.
             */
            private fun getSubtitleByFeedType(context: Context, feedType: FeedType): String {
                return when (feedType) {
                    FeedType.BUY_ORDER -> {
                        context.getString(StringResourceIds2.investmentPortfolio_invested)
                    }

                    FeedType.SELL_ORDER -> {
                        context.getString(StringResourceIds2.investmentPortfolio_sold)
                    }

                    FeedType.DIVIDEND -> {
                        context.getString(StringResourceIds2.investmentPortfolio_dividend)
                    }

                    else -> ""
                }
            }

            /**
             * Formats the amount in the context's locale and colours the whole text. Pending
             * amounts use grey_light and every other status uses grey_dark.
             */
            private fun getRightTitle(
                context: Context,
                feedStatus: FeedItemStatus,
                feedAmount: Amount
            ): CharSequence {
                val amountFormatted = feedAmount.formatCurrency(context.localeCompat)
                val textColor = context.getColor(
                    when {
                        feedStatus == FeedItemStatus.PENDING -> ColorResources.grey_light
                        else -> ColorResources.grey_dark
                    }
                )
                return colorSpan(textColor, amountFormatted)
            }

            /**
             * Matches on the (type, status) pair. Cancelled or rejected buys and sells are
             * danger_light, and only a completed buy is success_light. Everything else, such as a
             * completed sell, uses grey_mid. Pending items never get here, because their right
             * subtitle is null.
             */
            private fun getUnitsColor(feedType: FeedType, feedStatus: FeedItemStatus): Int {
                return when (feedType to feedStatus) {
                    FeedType.SELL_ORDER to FeedItemStatus.REJECTED -> {
                        ColorResources.danger_light
                    }

                    FeedType.SELL_ORDER to FeedItemStatus.CANCELLED -> {
                        ColorResources.danger_light
                    }

                    FeedType.BUY_ORDER to FeedItemStatus.REJECTED -> {
                        ColorResources.danger_light
                    }

                    FeedType.BUY_ORDER to FeedItemStatus.CANCELLED -> {
                        ColorResources.danger_light
                    }

                    FeedType.BUY_ORDER to FeedItemStatus.COMPLETED -> {
                        ColorResources.success_light
                    }

                    else -> {
                        ColorResources.grey_mid
                    }
                }
            }

            /**
             * Pending items show no units line. Otherwise the units are formatted with at most two
             * fraction digits and placed into the positive-shares text for buys or the
             * negative-shares text for sells. Other types return null, which leaves the row
             * without a right subtitle.
             */
            private fun getRightSubtitle(context: Context, feed: Feed): CharSequence? {
                if (feed.status == FeedItemStatus.PENDING) return null

                val units = AmountFormatter
                    .format(
                        value = feed.units,
                        maximumFractionDigits = 2,
                    )
                    .toString()

                return when (feed.itemType) {
                    FeedType.BUY_ORDER -> {
                        context.getString(StringResourceIds2.portfolioTracker_positiveShares, units)
                    }

                    FeedType.SELL_ORDER -> {
                        context.getString(StringResourceIds2.portfolioTracker_negativeShares, units)
                    }

                    else -> null
                }
            }
        }
    }

    /**
     * Navigation requests from the activity tab: dividend details are opened by id, order details
     * by order id.
     */
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            data class OpenStockDividendDetails(val id: String) : NavigateTo()

            data class OpenStockOrderDetails(val orderId: String) : NavigateTo()
        }
    }
}
