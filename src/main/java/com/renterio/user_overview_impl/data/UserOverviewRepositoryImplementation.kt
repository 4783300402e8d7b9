/*
 * Loads the user overview from the backend, rejects responses without features, sorts the features
 * with FeatureOrderComparator and stores the result through the local data source. refreshOverview
 * and observeOverview share fetchAndCheckValidity and the same sort-then-insert step.
 * observeOverview emits any cached overview, then a failure if one is reported, then whatever the
 * local source holds after the fetch.
 */
package com.renterio.user_overview_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.user_overview.domain.UserOverviewFilter
import com.renterio.user_overview.domain.UserOverviewRepository
import com.renterio.user_overview.domain.models.FeatureType
import com.renterio.user_overview.domain.models.UserOverview
import com.renterio.user_overview_impl.data.local.user_overview.FeatureOrderComparator
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewEntity
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewLocalDataSource
import com.renterio.user_overview_impl.data.remote.raw.UserOverviewRaw
import com.renterio.user_overview_impl.data.remote.raw.toUserOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import overview.UserOverviewRequest

class UserOverviewRepositoryImplementation(
    private val remoteDataSource: UserOverviewRequest,
    private val localDataSource: UserOverviewLocalDataSource,
    private val filter: UserOverviewFilter,
) : UserOverviewRepository {

    /**
     * The visible feature types are converted with UserOverviewRequest.toRawFeatureTypes and sent
     * with true as the second argument; manageWindows picks fetchFallbackOverview when true and
     * fetchUserOverview when false.
     */
    private suspend fun fetchAndCheckValidity(
        types: List<FeatureType>,
        manageWindows: Boolean
    ): Either<Failure, UserOverview> {
        val backendResponse = with(remoteDataSource) {
            onNetworkRequest(service.run {
                if (manageWindows) fetchFallbackOverview(
                    UserOverviewRequest.toRawFeatureTypes(types),
                    true
                )
                else fetchUserOverview(UserOverviewRequest.toRawFeatureTypes(types), true)
            }, UserOverviewRaw::toUserOverview, UserOverviewRaw())
        }

        // An overview without any features is treated as a server error
        return when (backendResponse) {
            is Either.Right -> if (backendResponse.value.features.isEmpty()) {
                // A successful response whose features list is empty becomes Left(ServerError), so
                // it is neither stored nor emitted.
                Either.Left(Failure.ServerError())
            } else {
                Either.Right(backendResponse.value)
            }
            is Either.Left -> backendResponse
        }
    }

    /**
     * Fetches the overview and stores it, as observeOverview does, without emitting it.
     */
    override suspend fun refreshOverview(): Either<Failure, Unit> =
        when (val result = fetchAndCheckValidity(filter.getVisibleFeatureTypes(), false)) {
            is Either.Right -> {
                // Sorting before the insert keeps the stored order the same as the order
                // observeOverview stores.
                val sorted = result.value.copy(features = result.value.features.sortedWith(FeatureOrderComparator()))
                localDataSource.dao.insert(UserOverviewEntity(sorted.totalValue, sorted.features, sorted.valueTrend))
                Either.Right(Unit)
            }
            is Either.Left -> result
        }

    override suspend fun clear(): Either<Failure, Unit> {
        localDataSource.dao.deleteById("1")
        return Either.Right(Unit)
    }

    /**
     * forceRefresh is passed on as manageWindows, so true selects fetchFallbackOverview.
     */
    override fun observeOverview(forceRefresh: Boolean): Flow<Either<Failure, UserOverview>> =
        flow {
            val initialLocalData = localDataSource.get()
            if (initialLocalData != null) {
                emit(Either.Right(initialLocalData))
            }
            val visibleTypes = filter.getVisibleFeatureTypes()
            val result = fetchAndCheckValidity(visibleTypes, forceRefresh)
            result.onSuccessSuspended {
                val sorted = it.copy(features = it.features.sortedWith(FeatureOrderComparator()))
                localDataSource.dao.insert(
                    UserOverviewEntity(
                        sorted.totalValue,
                        sorted.features,
                        sorted.valueTrend
                    )
                )
            }
            // With cached data and a NetworkConnection failure, no Left is emitted; with no cache,
            // or any other failure type, the Left is emitted.
            result.onFailureSuspended {
                // Connection errors stay silent when cached data was already emitted
                if (initialLocalData == null || it !is Failure.NetworkConnection) {
                    emit(Either.Left(it))
                }
            }
            // After a success this emits the freshly stored overview; after a silent failure it
            // re-emits the cache, which distinctUntilChanged drops when it equals the first
            // emission.
            localDataSource.get()?.let { emit(Either.Right(it)) }
        }.distinctUntilChanged()
}
