/*
 * Serves the linking overview from a local store and refreshes it from a remote request when the
 * cache policy allows. The RefreshPolicy members are delegated to cacheMechanism, and its
 * isRefreshing check decides whether the network is called. Both clear and a forced getOverview
 * set that mechanism's forced flag.
 */
package com.renterio.user_overview_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.user_overview.domain.LinkingOverviewRepository
import com.renterio.user_overview.domain.models.LinkingOverview
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewEntity
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewLocalDataSource
import com.renterio.user_overview_impl.data.remote.raw.LinkingOverviewRaw
import com.renterio.user_overview_impl.data.remote.raw.toDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import overview.LinkingOverviewRequest
import tracking.CacheMechanism

internal class LinkingOverviewRepositoryImpl(
    private val remoteDataSource: LinkingOverviewRequest,
    private val localDataSource: LinkingOverviewLocalDataSource,
    private val cacheMechanism: CacheMechanism
) : LinkingOverviewRepository,
    RefreshPolicy by cacheMechanism {
    override suspend fun clear(): Either<Failure, Unit> {
        // Removes the stored row with id "1", then marks the cache as forced so the refresh policy
        // can ask for a network fetch on the next collection.
        localDataSource.dao.deleteById("1")
        cacheMechanism.forced = true
        return Either.Right(Unit)
    }

    // Emits the cached overview, refreshes it from the network when due, then emits the stored value again.
    override fun getOverview(forceUpdate: Boolean): Flow<Either<Failure, LinkingOverview>> =
        flow {
                if (forceUpdate) cacheMechanism.forced = true
                localDataSource.getLinkingOverview()?.let { emit(Either.Right(it)) }
                // If no refresh is due, the flow ends after the cached value; if nothing is
                // cached, it ends without emitting.
                if (!cacheMechanism.isRefreshing()) return@flow
                val result = remoteDataSource.onNetworkRequest(
                    remoteDataSource.linkingOverviewService.fetchLinkingOverview(),
                    { raw: LinkingOverviewRaw -> raw.toDomain() },
                    LinkingOverviewRaw()
                )
                // The fresh value is emitted before it is stored, so collectors see it before the
                // insert runs.
                result.onSuccessSuspended {
                    emit(Either.Right(it))
                    localDataSource.dao.insert(
                        LinkingOverviewEntity(
                            status = it.status,
                            bankLogos = it.bankLogos
                        )
                    )
                }
                result.onFailureSuspended {
                    emit(Either.Left(it))
                }

                // Re-reads the store so the last emission matches what was saved;
                // distinctUntilChanged drops it when it equals the previous emission.
                localDataSource.getLinkingOverview()?.let { emit(Either.Right(it)) }
            }.distinctUntilChanged()
}
