/*
 * Plugs recommendation lists into the FlowFactory caching contract. The overrides tell it how to
 * fetch remotely, save that response into the local cache, read the cache and check whether
 * anything is stored. getRecommendations runs this through getAndEmit and keeps only energy
 * entries. Every other method goes straight to the remote source, except deleteRecommendations,
 * which clears the local cache. createLoanRecommendation also sets shouldInvalidate.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.LoanRecommendation
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.models.Recommendation
import com.renterio.app.features.switching.models.energy.UpdateSingleRecommendation
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory

private const val ENERGY_SWITCHING_TYPE = "energy"

class RecommendationDataStoreFactory(
    private val localDataSource: RecommendationCacheDataStore,
    private val remoteDataSource: RecommendationRemoteData
) : FlowFactory<List<Recommendation>> {

    /**
     * 1 * 60 * 1000 = 60,000 ms, a one-minute threshold.
     */
    override val cacheThresholdInMillis: Long = 1 * 60 * 1000

    /**
     * Starts at 0, before any cache time is recorded.
     */
    override var lastCachedTimestamp: Long = 0

    override var shouldInvalidate: Boolean = false

    override suspend fun saveRemoteResponse(apiData: List<Recommendation>) {
        localDataSource.insertRecommendations(apiData)
    }

    /**
     * The remote fetch always asks for the energy switch type, matching the local filter in
     * getRecommendations.
     */
    override suspend fun remoteData() = remoteDataSource.getRecommendations(
        ENERGY_SWITCHING_TYPE
    )

    override suspend fun localData() = localDataSource.getRecommendations()

    override suspend fun hasDataStored(): Boolean = localDataSource.hasDataStored()

    /**
     * A null local list becomes empty through orEmpty, and then any entry whose switchType is not
     * "energy" is dropped.
     */
    suspend fun getRecommendations() = getAndEmit { localData().orEmpty().filter { it.switchType == ENERGY_SWITCHING_TYPE } }

    suspend fun getRecommendation(recommendationId: String, quoteId: String) =
        remoteDataSource.getRecommendation(recommendationId, quoteId)

    suspend fun getRecommendation(id: String) = remoteDataSource.getRecommendation(id)

    suspend fun getRecommendationQuote(resource: String) =
        remoteDataSource.getRecommendationQuotes(resource)

    suspend fun updateRecommendation(updateSingleRecommendation: UpdateSingleRecommendation) =
        remoteDataSource.updateRecommendation(updateSingleRecommendation)

    suspend fun createSwitch(params: Map<String, String>) = remoteDataSource.createSwitch(params)

    suspend fun getTariffs(
        regionId: Int,
        tariffType: String,
        electricityMeterType: String,
        paymentTypeId: Int?,
        supplierId: Int?
    ) = remoteDataSource.getTariff(regionId, tariffType, electricityMeterType, paymentTypeId, supplierId)

    suspend fun createLoanRecommendation(loanRecommendation: LoanRecommendation): Either<Failure, LoanResponseRecommendation> {
        // Set before the remote call, so the flag stays true even when the call returns a Failure.
        shouldInvalidate = true
        return remoteDataSource.createLoanRecommendation(loanRecommendation)
    }

    suspend fun deleteRecommendations() = localDataSource.deleteRecommendations()
}
