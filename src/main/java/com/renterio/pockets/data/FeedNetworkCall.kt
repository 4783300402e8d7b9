package com.renterio.pockets.data

import activityfeed.ActivityFeedRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renterio.pockets.domain.models.Feed
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Supplies the activity feed as paged data, one pager per account.
 */
class FeedNetworkCall : KoinComponent, ActivityFeedRepository {

    override fun getFeed(accountID: String): Flow<PagingData<Feed>>  {
        // Placeholders are off, so the list holds only items that have loaded. Each invalidation
        // gets a new paging source, resolved with accountID as its parameter.
        val pager = Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { get<PocketFeedPagingSource>(parameters = { parametersOf(accountID) }) }
        )

        return pager.flow
    }
}
