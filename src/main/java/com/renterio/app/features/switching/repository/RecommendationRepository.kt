/*
 * Declares the suspend operations the switching feature uses for recommendations: tariff lookup,
 * reading recommendations and quotes, updating one recommendation, creating switches and loan
 * recommendations, and deleting recommendations. The nested implementation keeps only a
 * RecommendationDataStoreFactory and passes every call straight to it, so any caching, ordering or
 * error mapping happens in the factory. Results come back as Either<Failure, T>, with the
 * recommendation list as the one exception.
 */
package com.renterio.app.features.switching.repository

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
import kotlinx.coroutines.flow.Flow

interface RecommendationRepository {

    suspend fun getTariffs(
        regionId: Int,
        supplyType: String,
        electricityMeterType: String,
        paymentTypeId: Int?,
        supplierId: Int?
    ): Either<Failure, TariffGroup>

    /**
     * Unlike the other methods, this returns a Flow rather than an Either, so errors cannot arrive
     * here as Failure values. Callers must be in a coroutine even to obtain the flow, and they get
     * a new list each time the factory emits one.
     */
    suspend fun getRecommendations(): Flow<List<Recommendation>>

    /**
     * This overload looks a recommendation up together with a specific quote, while the
     * single-argument overload below uses one id. Both produce the same response type.
     */
    suspend fun getRecommendation(
        recommendationId: String,
        quoteId: String
    ): Either<Failure, EnergyRecommendationResponse>

    suspend fun getRecommendation(id: String): Either<Failure, EnergyRecommendationResponse>

    /**
     * The implementation forwards this to factory.getRecommendationQuote, which is singular, so
     * search for both spellings when tracing calls.
     */
    suspend fun getRecommendationQuotes(resource: String): Either<Failure, EnergyRecommendationResponse>

    suspend fun updateRecommendation(
        updateSingleRecommendation: UpdateSingleRecommendation
    ): Either<Failure, EnergyRecommendation>

    suspend fun createSwitch(params: Map<String, String>): Either<Failure, Switch>

    suspend fun createLoanRecommendation(
        loanRecommendation: LoanRecommendation
    ): Either<Failure, LoanResponseRecommendation>

    /**
     * On success this yields only Unit, so callers that need the current list must read it again,
     * for example by collecting getRecommendations.
     */
    suspend fun deleteRecommendations(): Either<Failure, Unit>

    /**
     * Every override forwards its arguments unchanged and in the same order, and returns the
     * factory's result as it is.
     */
    class RecommendationRepositoryImpl(private val factory: RecommendationDataStoreFactory) :
        RecommendationRepository {

        override suspend fun getRecommendations(): Flow<List<Recommendation>> =
            factory.getRecommendations()

        override suspend fun getRecommendation(
            recommendationId: String,
            quoteId: String
        ): Either<Failure, EnergyRecommendationResponse> =
            factory.getRecommendation(recommendationId, quoteId)

        override suspend fun getRecommendation(
            id: String
        ): Either<Failure, EnergyRecommendationResponse> =
            factory.getRecommendation(id)

        override suspend fun getRecommendationQuotes(
            resource: String
        ): Either<Failure, EnergyRecommendationResponse> =
            factory.getRecommendationQuote(resource)

        override suspend fun updateRecommendation(
            updateSingleRecommendation: UpdateSingleRecommendation
        ): Either<Failure, EnergyRecommendation> =
            factory.updateRecommendation(updateSingleRecommendation)

        override suspend fun createSwitch(params: Map<String, String>): Either<Failure, Switch> =
            factory.createSwitch(params)

        override suspend fun createLoanRecommendation(
            loanRecommendation: LoanRecommendation
        ): Either<Failure, LoanResponseRecommendation> =
            factory.createLoanRecommendation(loanRecommendation)

        override suspend fun deleteRecommendations(): Either<Failure, Unit> =
            factory.deleteRecommendations()

        // The nullable paymentTypeId and supplierId are passed through without defaults, so how
        // null is treated is up to the factory.
        override suspend fun getTariffs(
            regionId: Int,
            supplyType: String,
            electricityMeterType: String,
            paymentTypeId: Int?,
            supplierId: Int?
        ): Either<Failure, TariffGroup> =
            factory.getTariffs(
                regionId,
                supplyType,
                electricityMeterType,
                paymentTypeId,
                supplierId
            )
    }
}
