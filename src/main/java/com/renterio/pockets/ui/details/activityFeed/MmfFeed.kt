package com.renterio.pockets.ui.details.activityFeed

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.flatMap
import com.renterio.investments_api.stocks.instrument.domain.model.Feed
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup

/**
 * Holds the MMF pages; the state keeps it null until the first page set arrives.
 */
internal data class MmfFeed(
    val pagination: PagingData<FeedsGroup>
) {
    /**
     * The rows of every group of the pages, as getFeeds builds them.
     */
    fun getFeeds(context: Context, onClick: (Feed) -> Unit) =
        pagination.flatMap { getFeeds(it, context, onClick) }
}
