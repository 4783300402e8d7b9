package com.renterio.pockets.data

import activityfeed.ActivityFeedRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renterio.pockets.domain.models.Feed
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Supplies the activity feed as paged data, one pager per account.
 */
class FeedNetworkCall : KoinComponent, ActivityFeedRepository {

    override fun getFeed(accountID: String): Flow<PagingData<Feed>>  {
        // The paging source is resolved with accountID as its parameter.
        val lazySource = inject<PocketFeedPagingSource>(parameters = { parametersOf(accountID) })

        // Placeholders are off, so the list holds only items that have loaded.
        val pager = Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { lazySource.value }
        )

        return pager.flow
    }
}
