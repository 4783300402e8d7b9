/*
 * Serves the discover screens from one remote API shared by two paths. A cold flow fetches a
 * single collection and maps its raw items into investment assets. Search instead wraps a paging
 * source in a Pager, so results load page by page. In the collection path, failures reach the
 * collector as Left values rather than as thrown errors.
 */
package com.renterio.discover.data

import androidx.paging.Pager
import androidx.paging.PagingData
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.discover.data.remote.DiscoverApi
import com.renterio.discover.data.remote.SearchPagingSource
import com.renterio.discover.domain.DiscoverRepository
import com.renterio.discover.domain.models.CompleteCollection
import com.renterio.discover.domain.models.SearchResult
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.investments_api.models.InvestmentAssetIcon
import com.renterio.utilities.Amount
import java.util.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.tiers.AssetTierMapper

internal class DiscoverRepositoryImplementation(
    private val discoverApi: DiscoverApi,
) : DiscoverRepository {

    /**
     * Each collector triggers a fresh API call. It receives Right with the mapped collection on
     * success, or Left carrying the failure otherwise.
     */
    override fun getSuggestions(collectionId: String): Flow<Either<Failure, CompleteCollection>> =
        flow {
            discoverApi.getCompleteCollection(collectionId)
                .onSuccessSuspended { response ->
                    CompleteCollection(
                        items = response.data.items.map {
                            // Each raw item becomes an asset, with its tier mapped through
                            // AssetTierMapper. Currency.getInstance throws for an unrecognised
                            // currency code, which ends the flow with an exception.
                            InvestmentAsset(
                                icon = InvestmentAssetIcon(
                                    url = it.logo,
                                    tier = AssetTierMapper.toAssetTier(it.tier)
                                ),
                                name = it.name,
                                symbol = it.symbol,
                                price = Amount(
                                    amount = it.price.amount,
                                    currency = Currency.getInstance(it.price.currency)
                                ),
                                performance = it.price.percentage
                            )
                        }
                    ).let { emit(value = Either.Right(it)) }
                }.onFailureSuspended { emit(Either.Left(it)) }
        }

    override fun search(query: String, filter: ProductFilter): Flow<PagingData<SearchResult>> {
        // The factory lambda builds a new paging source whenever the Pager needs one, such as
        // after invalidation. Every source it builds reuses the same query and filter.
        return Pager(
            config = SearchPagingSource.pagingConfig,
            pagingSourceFactory = {
                SearchPagingSource(
                    discoverApi = discoverApi,
                    query = query,
                    productFilter = filter,
                )
            }
        ).flow
    }
}
