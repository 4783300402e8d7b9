/*
 * Returns interest terms for one type, reading local storage only when the cache mechanism reports
 * a valid cache and terms of that type are stored, and otherwise fetching them remotely. A remote
 * success replaces the stored terms for that type and stamps the cache time, while a remote
 * failure deletes them. In both cases the remote result is returned unchanged.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.entites.toRaw
import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.models.InterestType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.CacheMechanism
import com.renterio.ui.utils.getCurrentTimemillis
import com.renterio.utilities.empty

import java.util.Locale

import timber.log.Timber

class InterestTermsRepositoryImpl(private val remoteDataSource: InterestTermsRemoteDataSource,
                                  private val localDataSource: InterestTermsLocalDataSource,
                                  private val cacheMechanism: CacheMechanism
) : InterestTermsRepository {

    override suspend fun getTermsForType(interestType: InterestType): Either<Failure, InterestTerms> {
        return if (cacheMechanism.isCacheInvalid()) {
            fetchRemoteData(interestType)
        } else {
            if (localDataSource.hasItemsOfTypeStored(interestType)) {
                Timber.d("Cache hit.")
                localDataSource.getInterestTermsForProduct(interestType)
            } else {
                fetchRemoteData(interestType)
            }
        }
    }

    private suspend fun fetchRemoteData(interestType: InterestType): Either<Failure, InterestTerms> {
        Timber.d("Invalid cache - Requesting data from remote.")
        // Locale.ROOT keeps the lowercase form the same on every device locale, and a null raw
        // type falls back to String.empty().
        val rawType = interestType.toRaw()?.toString()?.lowercase(Locale.ROOT) ?: String.empty()
        val newData = remoteDataSource.getRemoteInterestTerms(rawType)

        // Deleting on failure means a later call with a valid cache finds nothing stored for this
        // type and goes to the remote again.
        when (newData) {
            is Either.Left -> localDataSource.deleteSingleTerms(interestType)
            is Either.Right -> updateLocalData(interestType, newData)
        }
        return newData
    }

    private suspend fun updateLocalData(type: InterestType, newInterestTerms: Either.Right<InterestTerms>) {
        localDataSource.deleteSingleTerms(type)
        localDataSource.saveInterestTerms(listOf(newInterestTerms.value))
        // The timestamp is shared by all types, so refreshing one type also renews the cache age
        // for every other type.
        cacheMechanism.lastCachedTimestamp = getCurrentTimemillis()
    }
}
