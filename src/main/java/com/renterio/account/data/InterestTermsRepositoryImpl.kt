/*
 * Returns the interest terms for one interest type. They come from local storage when the refresh
 * policy does not ask for a refresh and terms of that type are stored, and from the remote terms
 * service otherwise. The remote request is keyed by a path segment built from the type. A
 * successful response replaces that type's stored terms and stamps the refresh time, while any
 * failure deletes that type's stored terms and is returned unchanged.
 */
package com.renterio.account.data

import accounts.InterestTermsRequest
import com.renterio.account.data.local.InterestTermsLocalDataSource
import com.renterio.account.data.remote.raw.InterestTermsRaw
import com.renterio.account.domain.models.InterestTerms
import com.renterio.account.domain.models.InterestType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.RefreshPolicy
import logging.Logger
import mappers.toInterestTypeRaw
import statements.InterestTermsRepository
import java.util.Locale

class InterestTermsRepositoryImpl(
    private val remoteDataSource: InterestTermsRequest,
    private val localDataSource: InterestTermsLocalDataSource,
    private val cacheMechanism: RefreshPolicy
): InterestTermsRepository {

    override suspend fun getTermsForType(type: InterestType): Either<Failure, InterestTerms> {
        when (cacheMechanism.isRefreshing()) {
            false -> {
                // A type with nothing stored triggers a remote fetch even when the policy says no
                // refresh is needed, so each type is filled on its first request.
                val termsAreStored = localDataSource.hasItemsOfTypeStored(type)
                return if(termsAreStored) {
                    Logger.info("Cache hit.")
                    localDataSource.getInterestTermsForProduct(type)
                } else {
                    fetchRemoteData(type)
                }
            }
            else -> { return fetchRemoteData(type) }
        }
    }

    private suspend fun fetchRemoteData(type: InterestType): Either<Failure, InterestTerms> {
        Logger.info("Invalid cache - Requesting data from remote.")
        // Path segment is the lowercased raw type name, empty when the type has no raw mapping
        val typePathString = toInterestTypeRaw(type)?.toString()?.lowercase(Locale.ROOT) ?: ""
        val service = remoteDataSource.interestTermsService
        val call = service.getTerms(typePathString)
        when (val response = remoteDataSource.onNetworkRequest(call, InterestTermsRaw::fromJson, InterestTermsRaw(null, "", ""))) {
            is Either.Left -> {
                // There is no local fallback on this path: even a network failure clears this
                // type's stored terms before the failure is returned.
                localDataSource.deleteSingleTerms(type)
                return response
            }
            is Either.Right -> {
                updateLocalData(type, response)
                return response
            }
        }
    }

    private suspend fun updateLocalData(type: InterestType, response: Either.Right<InterestTerms>) {
        // Purging the existing local data
        localDataSource.deleteSingleTerms(type)
        val listOfTerms = listOf(response.value)
        localDataSource.saveInterestTerms(listOfTerms)
        // The refresh time is not kept per type, so stamping it after one type's fetch affects the
        // policy check made for every type.
        this.cacheMechanism.setLastRefreshTime(System.currentTimeMillis())
    }
}
