/*
 * Works out the cash ISA's operational status as a flow of Either results. Without the CASH_ISA
 * feature it emits FORBIDDEN once. If the status cached in shared preferences maps to ACTIVE, it
 * emits ACTIVE once. Otherwise it follows the user overview store, turning the BriteRenStatus of
 * each result into an operational status.
 */
package com.renterio.cash_isa_impl.domain.usecases

import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.map
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview.domain.models.BriteRenStatus
import app.isa.BriteRenStatusFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetBriteRenOperationalStatusUseCaseImpl(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val configRepository: ConfigRepository,
    private val featureStatusRepository: UserOverviewStore,
) : BriteRenStatusFetcher {
    override suspend fun fetchStatus(): Flow<Either<Failure, BriteRenOperationalAvailabilityStatus>> {
        val hasFeature = hasBriteRenFeature()

        if (!hasFeature) {
            return flowOf(Either.Right(BriteRenOperationalAvailabilityStatus.FORBIDDEN))
        }

        // A cached ACTIVE short-circuits, so the overview store is observed only while the ISA is
        // not yet active.
        if (currentOperationalStatus() == BriteRenOperationalAvailabilityStatus.ACTIVE) {
            return flowOf(Either.Right(currentOperationalStatus()))
        }

        // If not ACTIVE, observe the feature status
        return featureStatusRepository.observe().map { result ->
            result.map { it.briteRenStatus.toOperationalStatus() }
        }
    }

    private suspend fun hasBriteRenFeature(): Boolean {
        // When getRightOrNull gives null, the elvis yields false, so fetchStatus emits FORBIDDEN
        // instead of a failure.
        return configRepository.fetchFeatures().getRightOrNull()?.contains(Feature.CASH_ISA)
            ?: false
    }

    /**
     * The stored string must equal a BriteRenStatus name exactly; a missing or unknown value yields
     * ONBOARDING_NOT_STARTED.
     */
    private fun currentOperationalStatus(): BriteRenOperationalAvailabilityStatus {
        // For example, a stored "NEEDS_KYC" maps to PENDING_CHECKS, while "needs_kyc" matches no
        // entry and gives ONBOARDING_NOT_STARTED.
        val statusName = sharedPrefsRepository.getString("cash_isa_operational_status")
        return BriteRenStatus.entries.find { it.name == statusName }
            ?.toOperationalStatus()
            ?: BriteRenOperationalAvailabilityStatus.ONBOARDING_NOT_STARTED
    }

    companion object {
        /**
         * Any BriteRenStatus outside these four falls to else and counts as FORBIDDEN; NEEDS_KYC
         * is the one entry that maps to a different name, PENDING_CHECKS.
         */
        private fun BriteRenStatus.toOperationalStatus() = when (this) {
            BriteRenStatus.ONBOARDING_NOT_STARTED -> BriteRenOperationalAvailabilityStatus.ONBOARDING_NOT_STARTED
            BriteRenStatus.NEEDS_DATA -> BriteRenOperationalAvailabilityStatus.NEEDS_DATA
            BriteRenStatus.NEEDS_KYC -> BriteRenOperationalAvailabilityStatus.PENDING_CHECKS
            BriteRenStatus.ACTIVE -> BriteRenOperationalAvailabilityStatus.ACTIVE
            else -> BriteRenOperationalAvailabilityStatus.FORBIDDEN
        }
    }
}
