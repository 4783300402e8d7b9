/*
 * Converts the domain RecurringOrdersFeed into UI groups. Each date group becomes a
 * DateGroupedItems holding a Header and an immutable list of FeedItems, in the same order as the
 * domain data. Status, feature type and source type are mapped with when expressions that have no
 * else branch, so a new domain value will not compile until a branch is added for it here.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.domain.models.SourceType
import com.renterio.recurring_deposits.domain.models.feed.GroupedRecurringOrdersFeedItemsStatus
import com.renterio.recurring_deposits.domain.models.feed.RecurringOrdersFeed
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedView.Header
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedView.Header.DateType
import com.renterio.savers.ui.SaverTypeView
import kotlinx.collections.immutable.toImmutableList
import synodex.PocketSource

/**
 * The header amount is copied from the group as given and is not summed from its items. The result
 * is declared as Iterable, but it is the List that map builds.
 */
internal fun RecurringOrdersFeed.toState(): Iterable<DateGroupedItems> = items.map { groupedItems ->
    val header = Header(
        date = groupedItems.date,
        amount = groupedItems.amount,
        type = when (groupedItems.status) {
            GroupedRecurringOrdersFeedItemsStatus.UPCOMING -> DateType.UPCOMING
            // COMPLETED and UNKNOWN both become PAST, so an item whose status is unknown is shown
            // the same way as a completed one.
            GroupedRecurringOrdersFeedItemsStatus.COMPLETED,
            GroupedRecurringOrdersFeedItemsStatus.UNKNOWN -> DateType.PAST
        }
    )
    // This local shadows the receiver's items property inside the lambda; from here on, items
    // means the mapped list.
    val items = groupedItems.feedItems.map { item ->
        FeedItem(
            id = item.id,
            title = item.title,
            itemType = when (item.type) {
                // Each saver feature maps one to one onto the SaverTypeView value with the same
                // name.
                SolsaTiaFeatureType.PAYDAY -> FeedItemType.Saver(SaverTypeView.PAYDAY)
                SolsaTiaFeatureType.ROUNDUPS -> FeedItemType.Saver(SaverTypeView.ROUNDUPS)
                SolsaTiaFeatureType.RAINYDAY -> FeedItemType.Saver(SaverTypeView.RAINYDAY)
                SolsaTiaFeatureType.FIFTY_TWO_WEEKS_CHALLENGE -> FeedItemType.Saver(
                    SaverTypeView.FIFTY_TWO_WEEKS_CHALLENGE
                )

                SolsaTiaFeatureType.ONE_PENNY_CHALLENGE -> FeedItemType.Saver(
                    SaverTypeView.ONE_PENNY_CHALLENGE
                )

                SolsaTiaFeatureType.WEEKLY -> FeedItemType.Saver(SaverTypeView.WEEKLY)
                SolsaTiaFeatureType.AUTOMATIC -> FeedItemType.Saver(SaverTypeView.AUTOMATIC)
                SolsaTiaFeatureType.NAUGHTY -> FeedItemType.Saver(SaverTypeView.NAUGHTY)
                // The CASH_ISA feature is shown as the BriteRen product type.
                SolsaTiaFeatureType.CASH_ISA -> FeedItemType.ProductType.BriteRen
                SolsaTiaFeatureType.MMF -> FeedItemType.ProductType.MMF
                // A null imageUrl becomes an empty string, so Stock always gets a non-null
                // logoUrl.
                SolsaTiaFeatureType.STOCKS -> FeedItemType.ProductType.Stock(
                    logoUrl = item.imageUrl.orEmpty()
                )

                SolsaTiaFeatureType.UNKNOWN -> FeedItemType.Unknown
            },
            sourceType = when (item.source) {
                // A null sourceImageUrl is passed on as an empty string in the same way.
                SourceType.FUNDING_SOURCE -> PocketSource.FundingSource(item.sourceImageUrl.orEmpty())
                SourceType.PRIMARY -> PocketSource.PrimaryPocket
                SourceType.UNKNOWN -> PocketSource.Unknown
            },
            amount = item.amount
        )
    }.toImmutableList()
    DateGroupedItems(
        header = header,
        feedItems = items
    )
}
