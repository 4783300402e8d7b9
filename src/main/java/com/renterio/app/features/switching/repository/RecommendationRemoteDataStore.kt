/*
 * Builds requests to RecommendationService and turns its raw entity responses into domain models,
 * all through onNetworkRequest inherited from BaseNetworkRequest. Each method passes three
 * arguments: the service call, a lambda that maps the raw response to the returned model, and an
 * empty raw instance of the response type. Outgoing domain models (DetectedRecommendation,
 * LoanRecommendation, UpdateSingleRecommendation) are first converted to raw entities by companion
 * functions on the raw classes, so the service only ever receives raw types. The store holds
 * nothing but the injected service, and hasDataStored is a constant false.
 */
package com.renterio.app.features.switching.repository

import com.renterio.app.features.switching.entities.DetectedRecommendationRaw
import com.renterio.app.features.switching.entities.LoanRecommendationRaw
import com.renterio.app.features.switching.entities.LoanResponseRecommendationRaw
import com.renterio.app.features.switching.entities.RecommendationRaw
import com.renterio.app.features.switching.entities.SwitchRaw
import com.renterio.app.features.switching.entities.TariffsResponseRaw
import com.renterio.app.features.switching.entities.UpdateSingleRecommendationRaw
import com.renterio.app.features.switching.models.DetectedRecommendation
import com.renterio.app.features.switching.models.LoanRecommendation
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.models.Recommendation
import com.renterio.app.features.switching.models.Switch
import com.renterio.app.features.switching.models.TariffGroup
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.models.energy.UpdateSingleRecommendation
import com.renterio.app.features.switching.service.RecommendationService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

/**
 * The service is the only collaborator. Changing a request's shape means changing both the service
 * method and the raw entity or mapping used here.
 */
class RecommendationRemoteDataStore constructor(
        private val recommendationService: RecommendationService) : BaseNetworkRequest() {

    /**
     * Each raw item is mapped with toRecommendation, keeping list order. The third argument is
     * emptyList() rather than an empty raw object, because this response is a list.
     */
    suspend fun getRecommendations(
            switchType: String
    ): Either<Failure, List<Recommendation>> = onNetworkRequest(
            recommendationService.getRecommendations(switchType),
            { it.map { raw -> raw.toRecommendation() } }, emptyList())

    suspend fun createSwitch(
            params: Map<String, String>
    ): Either<Failure, Switch> = onNetworkRequest(
            recommendationService.createSwitch(params), { it.toSwitch() },
            SwitchRaw.empty())

    /**
     * The id goes to the service separately from the params map, so params should not need to
     * repeat it.
     */
    suspend fun createRecommendation(
            id: String,
            params: Map<String, String>
    ): Either<Failure, Recommendation> = onNetworkRequest(
            recommendationService.createRecommendation(id, params), { it.toRecommendation() },
            RecommendationRaw.empty())

    /**
     * Both getRecommendation overloads and getRecommendationQuotes share the
     * toEnergyRecommendationResponse mapping and the RecommendationRaw.empty() argument. Only the
     * service call differs, so a change to that mapping affects all three.
     */
    suspend fun getRecommendation(
            recommendationId: String,
            quoteId: String
    ): Either<Failure, EnergyRecommendationResponse> = onNetworkRequest(
            recommendationService.getRecommendation(recommendationId, quoteId),
            { recommendationRaw -> recommendationRaw.toEnergyRecommendationResponse() },
            RecommendationRaw.empty())

    suspend fun getRecommendation(
            id: String
    ): Either<Failure, EnergyRecommendationResponse> = onNetworkRequest(
            recommendationService.getRecommendation(id), { it.toEnergyRecommendationResponse() },
            RecommendationRaw.empty()
    )

    /**
     * TariffsResponseRaw is created through its no-argument constructor instead of an empty()
     * factory. Null paymentTypeId or supplierId values are passed to the service unchanged.
     */
    suspend fun getTariff(
        regionId: Int,
        supplyType: String,
        electricityMeterType: String,
        paymentTypeId: Int?,
        supplierId: Int?
    ): Either<Failure, TariffGroup> = onNetworkRequest(
        recommendationService.getTariffs(regionId, supplyType, electricityMeterType, paymentTypeId, supplierId),
        { tariffsResponseRaw -> tariffsResponseRaw.toTariffGroup() }, TariffsResponseRaw()
    )

    /**
     * The domain model is turned into a DetectedRecommendationRaw before the service call. The
     * response is mapped the same way as createRecommendation, to a Recommendation.
     */
    suspend fun createDetectedRecommendation(
        detectedRecommendation: DetectedRecommendation
    ): Either<Failure, Recommendation> = onNetworkRequest(
        recommendationService.createDetectedRecommendation(DetectedRecommendationRaw.toDetectedRecommendationRaw(detectedRecommendation)), { it.toRecommendation() }, RecommendationRaw.empty()
    )

    /**
     * Uses its own raw types in both directions: LoanRecommendationRaw for the request, and
     * LoanResponseRecommendationRaw.empty() with toLoanResponseRecommendation for the response.
     */
    suspend fun createLoanRecommendation(
        loanRecommendation: LoanRecommendation
    ): Either<Failure, LoanResponseRecommendation> = onNetworkRequest(
        recommendationService.createLoanRecommendation(LoanRecommendationRaw.toLoanRecommendationRaw(loanRecommendation)), { it.toLoanResponseRecommendation() }, LoanResponseRecommendationRaw.empty()
    )

    /**
     * Returns a single EnergyRecommendation via toEnergyRecommendation, not the response wrapper,
     * even though the empty argument is the same RecommendationRaw.empty() used by the getters.
     */
    suspend fun updateRecommendation(
        updateSingleRecommendation: UpdateSingleRecommendation
    ): Either<Failure, EnergyRecommendation> = onNetworkRequest(
        recommendationService.updateRecommendation(UpdateSingleRecommendationRaw.fromUpdateSingleRecommendation(updateSingleRecommendation)), { it.toEnergyRecommendation() }, RecommendationRaw.empty()
    )
    
    /**
     * The resource string is forwarded verbatim to the service.
     */
    suspend fun getRecommendationQuotes(
        resource: String
    ): Either<Failure, EnergyRecommendationResponse> = onNetworkRequest(
        recommendationService.getRecommendationQuotes(resource), { it.toEnergyRecommendationResponse() }, RecommendationRaw.empty()
    )

    /**
     * Constant false: this store keeps no local copy of any response.
     */
    fun hasDataStored() = false
}
