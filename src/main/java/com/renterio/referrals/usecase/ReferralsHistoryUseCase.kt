/*
 * Parameterless use case for the user's referral history; it overrides execute, not run, and
 * returns the repository's getHistory result directly.
 */
package com.renterio.referrals.usecase

import com.renterio.referrals.model.ReferralUserHistory
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ReferralsHistoryUseCase(private val repository: ReferralsRepository):
    UseCaseWithoutParams<ReferralUserHistory>() {
    override suspend fun execute() = repository.getHistory()
}
