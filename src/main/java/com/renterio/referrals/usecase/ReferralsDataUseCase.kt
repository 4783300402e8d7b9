/*
 * Parameterless use case for the current referral campaign; run hands back the repository's Either
 * unchanged, so both the campaign and any failure come straight from
 * ReferralsRepository.getCampaign.
 */
package com.renterio.referrals.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.model.ReferralsCampaign
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class ReferralsDataUseCase(
    private val repository: ReferralsRepository
) : UseCaseWithoutParams<ReferralsCampaign>() {

    /**
     * The current referral campaign (the referrals screen's getReferralsCampaignUseCase).
     */
    override suspend fun run(): Either<Failure, ReferralsCampaign> = repository.getCampaign()
}
