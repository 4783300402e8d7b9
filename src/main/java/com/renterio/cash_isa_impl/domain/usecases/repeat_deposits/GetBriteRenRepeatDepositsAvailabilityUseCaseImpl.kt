package com.renterio.cash_isa_impl.domain.usecases.repeat_deposits

import com.renterio.cash_isa.domain.models.repeat_deposits.BriteRenRepeatDepositsAvailability
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.config.repository.FeatureFlagGate
import repeatdeposits.GetBriteRenRepeatDepositsAvailabilityUseCase

class GetBriteRenRepeatDepositsAvailabilityUseCaseImpl(
    private val featureRepository: FeatureFlagGate,
) : GetBriteRenRepeatDepositsAvailabilityUseCase {
    /**
     * AVAILABLE only when isAllEnabled passes for the local repeat-deposits flag. The declared
     * type is Enum<*>, so callers must cast to BriteRenRepeatDepositsAvailability.
     */
    override suspend fun map(): Enum<*> {
        return if (featureRepository.isAllEnabled(LocalFeatureFlag.CASH_ISA_REPEAT_DEPOSITS)) {
            BriteRenRepeatDepositsAvailability.AVAILABLE
        } else {
            BriteRenRepeatDepositsAvailability.UNAVAILABLE
        }
    }
}
