/*
 * Loads the recurring-orders feed for Jetpack Paging and maps the raw API responses into domain
 * models. Each load calls the feed endpoint with the query parameters stored in the page key. It
 * turns the raw groups into dated domain groups of typed items and emits a page holding exactly
 * one whole feed. The next key comes from the response's nextParams, so paging stops when the
 * server sends none. A failed call becomes an Error result, and a refresh always starts again from
 * the first page.
 */
package com.renterio.recurring_deposits_impl.data.remote

import com.renterio.core.getRightOrNull
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeedItem
import com.renterio.recurring_deposits.domain.models.SourceType
import com.renterio.recurring_deposits.domain.models.feed.GroupedRecurringOrdersFeedItems
import com.renterio.recurring_deposits.domain.models.feed.GroupedRecurringOrdersFeedItemsStatus
import com.renterio.recurring_deposits.domain.models.feed.SolsaTiaFeedPagination
import com.renterio.recurring_deposits.domain.models.feed.RecurringOrdersFeed
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaFeatureTypeRaw
import com.renterio.recurring_deposits_impl.data.raw.SourceTypeRaw
import com.renterio.recurring_deposits_impl.data.raw.feed.GroupedRecurringOrdersFeedItemsStatusRaw
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import java.time.LocalDate

internal class RecurringOrdersPagingSource(
    private val api: RecurringOrdersApi,
) : PagingSource<RecurringOrdersPagingSource.PageKey, RecurringOrdersFeed>() {
    companion object {
        /**
         * These values are only hints, because each load returns one feed object whatever loadSize
         * asks for, so the server decides how much a page contains.
         */
        val defaultPagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = false,
        )
    }

    /**
     * Wraps the query map returned by the server so it can act as a paging key; as a data class it
     * is compared by content.
     */
    data class PageKey(
        val nextParams: Map<String, String>
    )

    /**
     * Returning null makes every refresh start from a null key, which means the first page with
     * empty queries, instead of resuming at the current position.
     */
    override fun getRefreshKey(
        state: PagingState<PageKey, RecurringOrdersFeed>,
    ) = null

    override suspend fun load(
        params: PagingSource.LoadParams<PageKey>,
    ): PagingSource.LoadResult<PageKey, RecurringOrdersFeed> {
        // The key is null on the initial load and on refresh, and the empty map then asks the
        // server for its first page.
        val queries = params.key?.nextParams
            ?: emptyMap()

        // getRightOrNull turns a Left failure into null, so the failure's details are dropped and
        // only the null check below reacts to it.
        val feed = api.getRecurringOrdersFeed(queries)
            .getRightOrNull()
            ?.let { raw ->
                RecurringOrdersFeed(
                    items = raw.items.map { groupedRaw ->
                        GroupedRecurringOrdersFeedItems(
                            date = LocalDate.parse(groupedRaw.date),
                            feedItems = groupedRaw.feedItems.map { itemRaw ->
                                SolsaTiaFeedItem(
                                    id = itemRaw.id,
                                    title = itemRaw.title,
                                    type = when (itemRaw.type) {
                                        // Because this when is used as a value it must cover every
                                        // case, so a new raw constant needs a branch here; a null
                                        // raw type maps to UNKNOWN instead of failing the page.
                                        SolsaTiaFeatureTypeRaw.PAY_DAY -> SolsaTiaFeatureType.PAYDAY
                                        SolsaTiaFeatureTypeRaw.ROUND_UPS -> SolsaTiaFeatureType.ROUNDUPS
                                        SolsaTiaFeatureTypeRaw.RAINY_DAY -> SolsaTiaFeatureType.RAINYDAY
                                        SolsaTiaFeatureTypeRaw.FIFTY_TWO_WEEKS_CHALLENGE -> SolsaTiaFeatureType.FIFTY_TWO_WEEKS_CHALLENGE
                                        SolsaTiaFeatureTypeRaw.ONE_PENNY_CHALLENGE -> SolsaTiaFeatureType.ONE_PENNY_CHALLENGE
                                        SolsaTiaFeatureTypeRaw.WEEKLY -> SolsaTiaFeatureType.WEEKLY
                                        SolsaTiaFeatureTypeRaw.AUTOMATIC -> SolsaTiaFeatureType.AUTOMATIC
                                        SolsaTiaFeatureTypeRaw.NAUGHTY -> SolsaTiaFeatureType.NAUGHTY
                                        SolsaTiaFeatureTypeRaw.CASH_ISA -> SolsaTiaFeatureType.CASH_ISA
                                        SolsaTiaFeatureTypeRaw.MMF -> SolsaTiaFeatureType.MMF
                                        SolsaTiaFeatureTypeRaw.STOCKS -> SolsaTiaFeatureType.STOCKS
                                        null -> SolsaTiaFeatureType.UNKNOWN
                                    },
                                    amount = itemRaw.money.toAmount(),
                                    source = when (itemRaw.source) {
                                        // Same mapping pattern as above, so a null source becomes
                                        // SourceType.UNKNOWN.
                                        SourceTypeRaw.FUNDING_SOURCE -> SourceType.FUNDING_SOURCE
                                        SourceTypeRaw.PRIMARY -> SourceType.PRIMARY
                                        null -> SourceType.UNKNOWN
                                    },
                                    imageUrl = itemRaw.imageUrl,
                                    sourceImageUrl = itemRaw.sourceImageUrl,
                                )
                            },
                            amount = groupedRaw.money.toAmount(),
                            status = when (groupedRaw.status) {
                                // A null group status becomes UNKNOWN, so one group's missing
                                // status does not fail the whole page.
                                GroupedRecurringOrdersFeedItemsStatusRaw.UPCOMING -> GroupedRecurringOrdersFeedItemsStatus.UPCOMING
                                GroupedRecurringOrdersFeedItemsStatusRaw.COMPLETED -> GroupedRecurringOrdersFeedItemsStatus.COMPLETED
                                null -> GroupedRecurringOrdersFeedItemsStatus.UNKNOWN
                            },
                        )
                    },
                    pagination = SolsaTiaFeedPagination(
                        nextParams = raw.pagination.nextParams,
                    )
                )
            }

        // The single feed is wrapped in a one-element list; prevKey is null, so only forward
        // loading happens, and a null nextParams gives a null nextKey, which ends appending. A
        // null feed, meaning the API returned a Left, yields an Error with a plain IOException.
        return if (feed != null) {
            PagingSource.LoadResult.Page(
                data = listOf(feed),
                prevKey = null,
                nextKey = feed.pagination
                    .nextParams
                    ?.let { next -> PageKey(nextParams = next) },
            )
        } else PagingSource.LoadResult.Error(IOException())
    }
}
