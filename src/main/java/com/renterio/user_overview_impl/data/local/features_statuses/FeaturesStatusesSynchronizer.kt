/*
 * Syncs feature statuses from the remote service into local storage as a RemoteDataSynchronizer,
 * with sync timestamps kept in the given store under getSyncKey. fetchRemote works out which types
 * to query, requests their statuses and maps the raw response to FeaturesStatuses, and
 * processResult stores a result through the local data source.
 */
package com.renterio.user_overview_impl.data.local.features_statuses

import app.cache.WatchlistLocalStore
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.entities.GenericListDataRaw
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import com.renterio.user_overview.domain.models.FeaturesStatuses
import com.renterio.user_overview.domain.models.Type
import com.renterio.user_overview_impl.data.remote.raw.TypeRaw
import com.renterio.user_overview_impl.data.remote.raw.toFeaturesStatuses
import com.renterio.user_overview_impl.domain.UserOverviewStatusFilter
import overview.UserOverviewRequest

class FeaturesStatusesSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: UserOverviewRequest,
    private val localDataSource: FeaturesStatusesLocalDataSource,
    private val filter: UserOverviewStatusFilter,
) : RemoteDataSynchronizer<FeaturesStatuses>(syncTimestampStorage) {

    /**
     * The requested types are every Type entry minus those in the current value of
     * filter.allTypes, then narrowed by filterOutFeaturesNotInConfig. For example, if allTypes
     * holds STOCKS and CRYPTO, the other five types go on to the config check.
     */
    override suspend fun fetchRemote() : Either<Failure, FeaturesStatuses>  =
        mapEnumToTypeRaw(filter.filterOutFeaturesNotInConfig(Type.entries.minus(filter.allTypes.value).toMutableList()))
            .let {
            remoteDataSource.onNetworkRequest(
                remoteDataSource.service.fetchFeatureStatus(it),
                { raw -> raw.toFeaturesStatuses() },
                GenericListDataRaw(emptyList()),
            )
        }

    /**
     * Stores the fetched statuses locally, replacing the earlier row.
     */
    override suspend fun processResult(local: FeaturesStatuses): Either<Failure, Unit> =
        with(local) {
            localDataSource.insert(this)
        }

    /**
     * The key is built from the class's simple name and a fixed suffix, so every instance shares
     * it.
     */
    override fun getSyncKey(): String =
        "${FeaturesStatusesSynchronizer::class.java.simpleName}-feature-statuses"

    /**
     * The when has no else branch, so adding a Type entry needs a matching TypeRaw case here
     * before it compiles.
     */
    private fun mapEnumToTypeRaw(typeList: List<Type>): MutableList<TypeRaw> =
        typeList.map { type ->
            when (type) {
                Type.MUTUAL_FUNDS -> TypeRaw.MUTUAL_FUNDS
                Type.STOCKS -> TypeRaw.STOCKS
                Type.PENSIONS -> TypeRaw.PENSIONS
                Type.CRYPTO -> TypeRaw.CRYPTO
                Type.CARD -> TypeRaw.CARD
                Type.MMF -> TypeRaw.MMF
                Type.CASH_ISA -> TypeRaw.CASH_ISA
            }
        }.toMutableList()
}
