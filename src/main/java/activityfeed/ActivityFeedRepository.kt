package activityfeed

import androidx.paging.PagingData
import com.renterio.pockets.domain.models.Feed
import kotlinx.coroutines.flow.Flow

/**
 * A pocket's activity feed, page by page (implemented by com.renterio.pockets.data.FeedNetworkCall
 * over the pocket feed API).
 */
interface ActivityFeedRepository {
    fun getFeed(accountID: String): Flow<PagingData<Feed>>
}
