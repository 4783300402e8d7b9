/*
 * Builds a paged stream of feed groups and filters it against the user's portfolio investments. A
 * Pager makes a paging source from the holder for the given account type and subscription id,
 * starting from an empty page-key map. The paged flow is cached in the caller's scope, then
 * combined with the investments stream through the mapper.
 */
package com.renterio.portfolio.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renterio.portfolio.data.paging.FeedsPagingSource
import com.renterio.portfolio.data.paging.FeedsRemoteDataHolder
import com.renterio.portfolio.domain.mapper.FeedsGroupMapper
import com.renterio.portfolio.domain.models.FeedItemsGroup
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository as UserInvestmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetFeedsUseCase(
    private val pagerFactory: FeedsRemoteDataHolder,
    private val userInvestmentPortfolioRepository: UserInvestmentRepository,
    private val mapper: FeedsGroupMapper,
) {

    operator fun invoke(params: Params): Flow<PagingData<FeedItemsGroup>> {
        val accountType = params.accountType
        val subscriptionId = params.subscriptionId
        // Paging calls the factory lambda again on each invalidation, so every new source gets the
        // same account type and subscription id; pages request 30 items.
        val pagePaging = Pager(
            config = PagingConfig(pageSize = 30),
            initialKey = FeedsPagingSource.PageKey(emptyMap()),
            pagingSourceFactory = { pagerFactory.createPagingSource(accountType, subscriptionId) },
        )

        // Caching comes before combine, so a new investments value re-maps the cached pages
        // instead of reloading them.
        val feedItemsGroupFlow = pagePaging.flow
            .cachedIn(params.coroutineScope)

        // Drops feed groups that end up empty for the user's current investments.
        return feedItemsGroupFlow.combine(
            userInvestmentPortfolioRepository.observePortfolioInvestments(),
            mapper::toNotEmptyFeedItemsGroups
        )
    }

    data class Params(
        val accountType: Account.AccountType? = null,
        val subscriptionId: String? = null,
        val coroutineScope: CoroutineScope
    )

}
