/*
 * Decides between network and stored interest products by asking cacheMechanism whether the cache
 * is invalid. After a remote fetch, success replaces the stored rows and records the cache time,
 * while failure clears the stored rows. The remote result is returned in both cases.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.CacheMechanism
import com.renterio.ui.utils.getCurrentTimemillis

import timber.log.Timber

/**
 * InterestRepositoryImpl handles data and exposes them as basic data types to clients of this repository.
 *
 *
 */
class InterestRepositoryImpl(
    private val remoteDataSource: InterestRemoteDataSource,
    private val localDataSource: InterestLocalDataSource,
    private val cacheMechanism: CacheMechanism
) : InterestRepository {

    override suspend fun getInterestProducts(): Either<Failure, List<InterestProduct>> {
        // When the cache is still valid, the stored products are read without any network request.
        return if (cacheMechanism.isCacheInvalid())
            fetchRemoteData()
        else {
            Timber.d("Cache hit.")
            localDataSource.getInterestProducts()
        }
    }

    private suspend fun fetchRemoteData(): Either<Failure, List<InterestProduct>> {
        Timber.d("Invalid cache - Requesting data from remote.")
        val result = remoteDataSource.getRemoteInterestProducts()

        // On a Left, the stored rows are cleared and the Failure is still passed back to the
        // caller.
        if (result is Either.Left) {
            localDataSource.deleteAll()
        } else if (result is Either.Right) {
            updateLocalData(result.value)
        }
        return result
    }

    private suspend fun updateLocalData(interestProducts: List<InterestProduct>) {
        // Deleting first means products missing from the new remote list are not kept alongside
        // the new ones.
        localDataSource.deleteAll()
        localDataSource.saveInterestProducts(interestProducts)
        cacheMechanism.lastCachedTimestamp = getCurrentTimemillis()
    }
}
