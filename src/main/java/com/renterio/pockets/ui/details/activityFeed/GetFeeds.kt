/*
 * Turns a group of pocket activity feeds into menu-row models for a paging list adapter. Feeds are
 * sorted with a submitted-date comparator, then each one is mapped on its own. Its type picks the
 * icon and title, and its status picks the icon colors, the subtitle's wording and date, and the
 * amount color. The context supplies theme attributes, strings, colors and the locale used to
 * format the amount.
 */
package com.renterio.pockets.ui.details.activityFeed

import android.content.Context
import com.renterio.investments_api.stocks.instrument.domain.model.Feed
import com.renterio.investments_api.stocks.instrument.domain.model.FeedItemStatus
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.DrawableRes
import com.renterio.ui.utils.localeCompat as locale
import app.resources2.AppStrings
import app.ui.util.colorSpan
import app.ui.util.resolveDataValue

fun getFeeds(
    feedsGroup: FeedsGroup,
    context: Context,
    onClick: (Feed) -> Unit
): List<PlumMenuRowPagingDataAdapter.Model> {

    // Rows are appended in sorted order, so the list follows the comparator. An empty group yields
    // an empty list.
    val feeds = mutableListOf<PlumMenuRowPagingDataAdapter.Model>()
    feedsGroup.feeds.sortedWith(FeedSubmittedDateComparator<Feed>())
        .forEach { feed ->
            val icon = when(feed.itemType) {
                // Only a deposit (buy order) and a withdrawal (sell order) have icons; other types
                // get the error icon.
                FeedType.BUY_ORDER   -> DrawableRes.ic_plus_small
                FeedType.SELL_ORDER -> DrawableRes.ic_withdrawl
                else             -> DrawableRes.ic_error
            }
            // The status `when` expressions have no else branch, so they must cover every
            // FeedItemStatus. A new status will not compile here until it is mapped.
            val backgroundColor = when(feed.status) {
                FeedItemStatus.PENDING   -> context.resolveDataValue(AttrResources.neutralBackgroundColor)
                FeedItemStatus.COMPLETED -> context.resolveDataValue(AttrResources.pocketMmfBackground)
                FeedItemStatus.CANCELLED,
                FeedItemStatus.REJECTED  -> context.resolveDataValue(AttrResources.backgroundErrorLight)

            }

            val textColor = when(feed.status) {
                FeedItemStatus.PENDING   -> context.resolveDataValue(AttrResources.pocketGreyLight)
                FeedItemStatus.COMPLETED -> context.resolveDataValue(AttrResources.pocketMmf)

                FeedItemStatus.CANCELLED,
                FeedItemStatus.REJECTED  -> context.resolveDataValue(AttrResources.textError)
            }

            // Icon, background and tint combine into the row's leading image. For example, a
            // completed withdrawal gets the withdrawal icon on the MMF pocket background, tinted
            // with the MMF color.
            val textDrawable = PlumMenuRowPagingDataAdapter.Model.Logo.DrawableResource(
                drawableRes = icon,
                background = backgroundColor,
                tintColor = textColor
            )

            // Types other than buy and sell orders get an empty title, which matches their error
            // icon.
            val title = when (feed.itemType) {
                FeedType.BUY_ORDER  ->
                    if (feed.isAutomatic) context.getString(AppStrings.pocketFeed_automaticDeposit)
                    else context.getString(AppStrings.manualDepositTitleKey)
                FeedType.SELL_ORDER -> context.getString(AppStrings.withdrawKey)
                else             -> ""
            }
            // All three dates are formatted up front, but each status shows only one of them.
            val createdAt = FeedItem2.PocketFeedItem.formatTimestamp(feed.submittedDate)
            val completeAt = FeedItem2.PocketFeedItem.formatTimestamp(feed.dateCompleted)
            val completionEstimate = FeedItem2.PocketFeedItem.formatTimestamp(feed.completionEstimate)


            val description = when(feed.status){
                FeedItemStatus.PENDING -> {
                    context.getString(AppStrings.shouldArriveKey,completionEstimate)
                }
                FeedItemStatus.COMPLETED -> {
                    // A completed withdrawal is dated by when it completed, while a completed
                    // deposit or any other type keeps its submitted date.
                    val date = if(feed.itemType == FeedType.SELL_ORDER){
                        completeAt
                    }
                    else{
                        createdAt
                    }
                    context.getString(AppStrings.completedOnKey,date)
                }
                // Cancelled and rejected items both show the completion date as the cancellation
                // date.
                FeedItemStatus.CANCELLED, FeedItemStatus.REJECTED -> {
                    context.getString(AppStrings.cancelledOnKey,completeAt)
                }
            }


            val clickListener = { onClick(feed) }


            val amount = feed.amount.formatCurrency(context.locale)
            // Pending amounts are shown in a lighter grey than those of finished items, whatever
            // the outcome.
            val amountColor = context.getColor(if (feed.status == FeedItemStatus.PENDING){
                ColorResources.grey_light
            } else{
                ColorResources.grey_dark
            })

            feeds += PlumMenuRowPagingDataAdapter.Model.RowModel.Content(
                image = textDrawable,
                title = title,
                subtitle = description,
                onClickListener = { clickListener() },
                rightTitle = colorSpan(amountColor, amount),
                rightSubtitle = ""
            )

        }
    return feeds
}
