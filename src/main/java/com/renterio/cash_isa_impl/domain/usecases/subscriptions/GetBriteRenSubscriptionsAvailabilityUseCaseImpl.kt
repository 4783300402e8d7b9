package com.renterio.cash_isa_impl.domain.usecases.subscriptions

import com.renterio.cash_isa.domain.models.subscriptions.BriteRenSubscriptionsAvailability
import com.renterio.config.models.Feature
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.config.repository.FeatureFlagGate
import subscriptions.GetCashIsaSubscriptionsAvailabilityUseCase

class GetBriteRenSubscriptionsAvailabilityUseCaseImpl(
    private val featureRepository: FeatureFlagGate,
) : GetCashIsaSubscriptionsAvailabilityUseCase {

    /**
     * Declared as Enum<*> to fit GetCashIsaSubscriptionsAvailabilityUseCase, but every branch returns a
     * BriteRenSubscriptionsAvailability.
     */
    override suspend fun mapToEnum(): Enum<*> {
        // The local flag and the release feature share one isAnyEnabled call. UNAVAILABLE is
        // reached only after both checks return false.
        return if (
            featureRepository.isAnyEnabled(
                LocalFeatureFlag.CASH_ISA_SUBSCRIPTIONS,
                Feature.CASH_ISA_SUBSCRIPTION_RELEASE
            )
        ) {
            BriteRenSubscriptionsAvailability.AVAILABLE
        } else if (featureRepository.isAnyEnabled(LocalFeatureFlag.CASH_ISA_SUBSCRIPTIONS)) {
            // Falls back to the local flag on its own when the combined check fails
            BriteRenSubscriptionsAvailability.AVAILABLE
        } else {
            BriteRenSubscriptionsAvailability.UNAVAILABLE
        }
    }
}
