/*
 * Parameterless use case returning the referrals call-to-action from the repository; unlike
 * GetReferralsCtaSuspendedUseCase, it does no REFERRAL_CAMPAIGNS feature check first.
 */
package com.renterio.referrals.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.model.ReferralsCta
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ReferralsListUseCase(private val repository: ReferralsRepository):
    UseCaseWithoutParams<ReferralsCta>() {
    override suspend fun run() = repository.getCta()
}
