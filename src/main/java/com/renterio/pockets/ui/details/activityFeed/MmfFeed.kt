package com.renterio.pockets.ui.details.activityFeed

import androidx.paging.PagingData
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup

/**
 * Holds the MMF pages; the state keeps it null until the first page set arrives.
 */
internal data class MmfFeed(
    val pagination: PagingData<FeedsGroup>
)
