/*
 * Turns a feed id into a Paging 3 stream of FeedsGroup pages by pairing a fixed PagingConfig with
 * a paging source that the holder creates.
 */
package app.feeds

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renterio.investments.stocks.instrument.data.remote.paging.FeedsPagingSource
import com.renterio.investments.stocks.instrument.data.remote.paging.StockInstrumentFeedApiHolder
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup
import instruments.feeds.FeedsGroupFetcher
import kotlinx.coroutines.flow.Flow


class FeedsRepositoryImpl(
    val pagerFactory: StockInstrumentFeedApiHolder
): FeedsGroupFetcher {
    
    override fun fetchFeedsGroup(
        id: String
    ): Flow<PagingData<FeedsGroup>> {
        // Pager calls the factory lambda again after each invalidation, so every refresh gets a
        // new paging source for the same id, starting from a PageKey with no extra queries; the
        // initial load defaults to 3 × 10 = 30 items.
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            initialKey = FeedsPagingSource.PageKey(emptyMap()),
            pagingSourceFactory = { pagerFactory.createFeedsPagingSource(id) }
        ).flow
    }
}
