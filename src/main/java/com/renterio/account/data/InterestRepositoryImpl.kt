/*
 * Serves the list of interest products either from local storage or from the remote interest
 * service, with the injected refresh policy deciding which. A successful remote fetch replaces
 * everything stored locally and records the refresh time. A network-connection failure falls back
 * to stored data, while any other failure clears storage and is returned.
 */
package com.renterio.account.data

import accounts.InterestInfoRequest
import com.renterio.account.data.local.InterestLocalDataSource
import com.renterio.account.data.remote.raw.InterestInformationRaw
import com.renterio.account.domain.models.InterestProduct
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.repository.RefreshPolicy
import logging.Logger
import statements.InterestRepository

class InterestRepositoryImpl(
    private val remoteDataSource: InterestInfoRequest,
    private val localDataSource: InterestLocalDataSource,
    private val cacheMechanism: RefreshPolicy
): InterestRepository {

    override suspend fun getInterestProducts(): Either<Failure, List<InterestProduct>> {
        // When the policy reports that a refresh is due, the remote path runs; otherwise stored
        // products are returned without any remote call, and a null stored list becomes an empty
        // one.
        when(cacheMechanism.isRefreshing()) {
            true -> {
                Logger.info("Invalid cache - Requesting data from remote.")
                return getRemoteData()
            }
            else -> {
                Logger.info("Cache hit.")
                return localDataSource.getInterestProducts().map { it.orEmpty() }
            }
        }
    }

    private suspend fun checkAndGetLocal(failure: Failure):  Either<Failure, List<InterestProduct>> {
        return if (failure is Failure.NetworkConnection) {
            Logger.info("Failed to get remote Interest products due to network. Attempting to get local data.")
            localDataSource.getInterestProducts().map { it.orEmpty() }
        } else {
            // A non-network failure wipes the stored products and leaves the refresh time
            // untouched, so stale products are not served by later cache-hit reads.
            localDataSource.deleteAll()
            Either.Left(failure)
        }
    }

    private suspend fun getRemoteData(): Either<Failure, List<InterestProduct>> {
        return when(val response = remoteDataSource.onNetworkRequest(remoteDataSource.interestService.getInfo(), InterestInformationRaw::fromJson, InterestInformationRaw(listOf()))) {
            is Either.Left -> {
                checkAndGetLocal(response.value)
            }
            is Either.Right -> {
                updateLocalData(response.value)
                response
            }
        }
    }

    private suspend fun updateLocalData(interestInfoPairs: List<InterestProduct>) {
        // Deleting before saving keeps the stored set equal to exactly the fetched list. The
        // refresh time is stamped only after both storage steps have run in that order.
        localDataSource.deleteAll()
        localDataSource.saveInterestProducts(interestInfoPairs)
        this.cacheMechanism.setLastRefreshTime(System.currentTimeMillis())
    }
}
