/*
 * Exposes recommendation, switch, tariff and loan operations through the RecommendationDataStore
 * interface by handing every call, unchanged, to a RecommendationRemoteDataStore. Each suspend
 * method returns the delegate's Either<Failure, T> as is, so any failure, raw-to-model mapping and
 * request building all happen in the delegate. The class keeps no state of its own beyond that
 * delegate, and calls can be made in any order. hasDataStored is the only non-suspend member, and
 * it reports false because the delegate's version is a constant false.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.models.DetectedRecommendation
import com.renterio.app.features.switching.models.LoanRecommendation
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.models.Recommendation
import com.renterio.app.features.switching.models.Switch
import com.renterio.app.features.switching.models.TariffGroup
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.models.energy.UpdateSingleRecommendation
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The constructor-injected delegate is the only dependency, so swapping the remote store is the
 * one way to change where data comes from.
 */
class RecommendationRemoteData constructor(private val remoteData: RecommendationRemoteDataStore) :
    RecommendationDataStore {

    override suspend fun getRecommendations(
        switchType: String
    ): Either<Failure, List<Recommendation>> = remoteData.getRecommendations(switchType)

    override suspend fun createSwitch(params: Map<String, String>): Either<Failure, Switch> =
        remoteData.createSwitch(params)

    override suspend fun createRecommendation(id: String, params: Map<String, String>): Either<Failure, Recommendation> =
        remoteData.createRecommendation(id, params)

    /**
     * Overload that scopes the lookup to one quote of a recommendation; both ids are forwarded in
     * the same order to the delegate.
     */
    override suspend fun getRecommendation(
        recommendationId: String,
        quoteId: String
    ): Either<Failure, EnergyRecommendationResponse> =
        remoteData.getRecommendation(recommendationId, quoteId)

    /**
     * Single-id overload. It returns the same EnergyRecommendationResponse type as the two-id
     * version but makes a different service call in the delegate.
     */
    override suspend fun getRecommendation(
        id: String
    ): Either<Failure, EnergyRecommendationResponse> =
        remoteData.getRecommendation(id)

    /**
     * The nullable paymentTypeId and supplierId are passed through as null when absent, so any
     * filtering on them is left to the delegate and service.
     */
    override suspend fun getTariff(
        regionId: Int,
        supplyType: String,
        electricityMeterType: String,
        paymentTypeId: Int?,
        supplierId: Int?
    ): Either<Failure, TariffGroup> =
        remoteData.getTariff(regionId, supplyType, electricityMeterType, paymentTypeId, supplierId)

    /**
     * Takes the domain model, not a raw entity. Conversion to DetectedRecommendationRaw happens in
     * the delegate before the request is sent.
     */
    override suspend fun createDetectedRecommendation(detectedRecommendation: DetectedRecommendation): Either<Failure, Recommendation> =
        remoteData.createDetectedRecommendation(detectedRecommendation)

    override suspend fun createLoanRecommendation(loanRecommendation: LoanRecommendation): Either<Failure, LoanResponseRecommendation> =
        remoteData.createLoanRecommendation(loanRecommendation)

    /**
     * Always false here, because the delegate returns a constant false.
     */
    override fun hasDataStored(): Boolean = remoteData.hasDataStored()

    override suspend fun updateRecommendation(updateSingleRecommendation: UpdateSingleRecommendation): Either<Failure, EnergyRecommendation> =
        remoteData.updateRecommendation(updateSingleRecommendation)

    override suspend fun getRecommendationQuotes(resource: String): Either<Failure, EnergyRecommendationResponse> =
        remoteData.getRecommendationQuotes(resource)
}
