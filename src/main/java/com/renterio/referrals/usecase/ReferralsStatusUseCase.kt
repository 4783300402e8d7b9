package com.renterio.referrals.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.model.ReferralsSteps
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ReferralsStatusUseCase(private val repository: ReferralsRepository):
    UseCaseWithoutParams<ReferralsSteps>() {
    /**
     * The campaign's steps (the invite page's getReferralsStepsUseCase); the repository's Either
     * reaches the caller unchanged, so failures arrive as Left.
     */
    override suspend fun run() = repository.getSteps()
}
