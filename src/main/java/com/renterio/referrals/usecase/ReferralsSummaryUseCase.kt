/*
 * Parameterless use case whose declared result type is itself an Either of Failure and
 * ReferralSummary; execute returns the repository's getSummary result directly.
 */
package com.renterio.referrals.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.model.ReferralSummary
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ReferralsSummaryUseCase(private val repository: ReferralsRepository):
    UseCaseWithoutParams<Either<Failure, ReferralSummary>>() {
    override suspend fun execute() = repository.getSummary()
}
