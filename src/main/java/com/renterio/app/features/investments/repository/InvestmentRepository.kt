/*
 * Exposes investment onboarding operations as suspend functions that each return Either<Failure,
 * InvestmentsOnboarding>. The nested InvestmentNetworkCall implements every one the same way: it
 * gets a call from InvestmentService, then hands it to the inherited onNetworkRequest with a
 * mapper to InvestmentsOnboarding and InvestmentsOnboardingsRaw.empty(). It keeps no fields
 * besides the service, so its methods impose no call order.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.entities.InvestmentsOnboardingsRaw
import com.renterio.app.features.investments.models.InvestmentProductIds
import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.service.InvestmentService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface InvestmentRepository {
    /**
     * The map is passed to the service unchanged; its keys and values are whatever that service
     * call expects.
     */
    suspend fun getInvestmentOnboardingState(map: Map<String, String>): Either<Failure, InvestmentsOnboarding>
    suspend fun getInvestmentOnboardings(map: Map<String, String>): Either<Failure, InvestmentsOnboarding>
    suspend fun getInvestmentOnboardingsId(id: String): Either<Failure, InvestmentsOnboarding>
    suspend fun confirmInvestmentOnboardings(id: String): Either<Failure, InvestmentsOnboarding>
    suspend fun updateInvestmentOnboardingsId(
        id: String,
        products: InvestmentProductIds
    ): Either<Failure, InvestmentsOnboarding>

    /**
     * Network-backed implementation whose overrides all delegate to onNetworkRequest from
     * BaseNetworkRequest.
     */
    class InvestmentNetworkCall(
        private val investmentService: InvestmentService
    ) : BaseNetworkRequest(), InvestmentRepository {

        override suspend fun getInvestmentOnboardingState(map: Map<String, String>): Either<Failure, InvestmentsOnboarding> {
            return onNetworkRequest(
                investmentService.getInvestmentOnboardingState(map),
                { it.toInvestmentsOnboarding() },
                InvestmentsOnboardingsRaw.empty()
            )
        }

        override suspend fun getInvestmentOnboardings(map: Map<String, String>): Either<Failure, InvestmentsOnboarding> {
            return onNetworkRequest(
                investmentService.getInvestmentOnboardings(map),
                { it.toInvestmentsOnboarding() },
                InvestmentsOnboardingsRaw.empty()
            )
        }

        // The id is passed on as given, with no validation or trimming here.
        override suspend fun getInvestmentOnboardingsId(id: String): Either<Failure, InvestmentsOnboarding> {
            return onNetworkRequest(
                investmentService.getInvestmentOnboardingsId(id),
                { it.toInvestmentsOnboarding() },
                InvestmentsOnboardingsRaw.empty()
            )
        }

        // Uses the same mapper as the getters, so callers get the onboarding exactly as the
        // confirm call returns it.
        override suspend fun confirmInvestmentOnboardings(id: String): Either<Failure, InvestmentsOnboarding> {
            return onNetworkRequest(
                investmentService.confirmInvestmentOnboardings(id),
                { it.toInvestmentsOnboarding() },
                InvestmentsOnboardingsRaw.empty()
            )
        }

        // Despite the Id suffix, this calls the service's updateInvestmentOnboardings, sending
        // both the id and the chosen product ids.
        override suspend fun updateInvestmentOnboardingsId(
            id: String,
            products: InvestmentProductIds
        ): Either<Failure, InvestmentsOnboarding> {
            return onNetworkRequest(
                investmentService.updateInvestmentOnboardings(id, products),
                { it.toInvestmentsOnboarding() },
                InvestmentsOnboardingsRaw.empty()
            )
        }

    }
}
