package com.renterio.referrals.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.model.ReferralStatus
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ReferralsStatusUseCase(private val repository: ReferralsRepository):
    UseCaseWithoutParams<Either<Failure, ReferralStatus>>() {
    /**
     * Passes the repository's Either through unchanged, so failures reach the caller as Left.
     */
    override suspend fun execute() = repository.getStatus()
}
