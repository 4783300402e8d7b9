/*
 * Declares the read, create and update operations for recommendations, switches and tariffs. Every
 * suspend member returns Either<Failure, T>, so callers branch on a failure value instead of
 * catching exceptions. hasDataStored is the only member that neither suspends nor returns an
 * Either.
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

interface RecommendationDataStore {

    /**
     * A plain non-suspend Boolean, so an implementation must answer without suspending.
     */
    fun hasDataStored(): Boolean

    suspend fun getRecommendations(switchType: String): Either<Failure, List<Recommendation>>

    /**
     * This overload is keyed by both a recommendation id and a quote id, while the overload below
     * takes a single id.
     */
    suspend fun getRecommendation(
        recommendationId: String,
        quoteId: String
    ): Either<Failure, EnergyRecommendationResponse>

    suspend fun getRecommendation(id: String): Either<Failure, EnergyRecommendationResponse>

    suspend fun getRecommendationQuotes(resource: String): Either<Failure, EnergyRecommendationResponse>

    suspend fun updateRecommendation(
        updateSingleRecommendation: UpdateSingleRecommendation
    ): Either<Failure, EnergyRecommendation>

    suspend fun createDetectedRecommendation(
        detectedRecommendation: DetectedRecommendation
    ): Either<Failure, Recommendation>

    /**
     * Creation data is passed as string key/value pairs next to the id.
     */
    suspend fun createRecommendation(
        id: String,
        params: Map<String, String>
    ): Either<Failure, Recommendation>

    suspend fun createSwitch(params: Map<String, String>): Either<Failure, Switch>

    /**
     * paymentTypeId and supplierId are nullable, so a caller may pass null for either.
     */
    suspend fun getTariff(
        regionId: Int,
        supplyType: String,
        electricityMeterType: String,
        paymentTypeId: Int?,
        supplierId: Int?
    ): Either<Failure, TariffGroup>

    suspend fun createLoanRecommendation(
        loanRecommendation: LoanRecommendation
    ): Either<Failure, LoanResponseRecommendation>
}
