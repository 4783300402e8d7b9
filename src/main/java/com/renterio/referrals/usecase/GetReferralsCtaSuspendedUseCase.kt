/*
 * Fetches the referrals call-to-action only when refreshing the REFERRAL_CAMPAIGNS feature returns
 * true; otherwise it returns Failure.NoAccess and never calls the referrals repository.
 */
package com.renterio.referrals.usecase

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.referrals.model.ReferralsCta
import com.renterio.referrals.repository.ReferralsRepository

class GetReferralsCtaSuspendedUseCase(
    private val repository: ReferralsRepository,
    private val configRepository: ConfigRepository
) {

    suspend fun fetchReferralsCta(): Either<Failure, ReferralsCta> {
        // getOrElse(false) treats a failed feature update as disabled, so a config error ends in
        // NoAccess and not in the config failure.
        val referralsLoaded = configRepository.updateFeature(Feature.REFERRAL_CAMPAIGNS).getOrElse(false)

        return if(referralsLoaded) {
            repository.getCta()
        } else {
            Either.Left(Failure.NoAccess)
        }
    }
}
