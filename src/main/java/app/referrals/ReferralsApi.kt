/*
 * Declares the Retrofit endpoints for referrals as five parameterless GET calls under
 * v1/referrals. The relative paths resolve against the base URL of the Retrofit instance that
 * builds this interface. Each suspend call yields either a Failure or its raw entity, and that
 * wrapping needs a matching call adapter registered on that instance.
 */
package app.referrals

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.entities.ReferralsCampaignRaw
import com.renterio.referrals.entities.ReferralsCtaRaw
import com.renterio.referrals.entities.ReferralsPastCampaignsRaw
import com.renterio.referrals.entities.ReferralsStepsRaw
import com.renterio.referrals.entities.ReferralsTrackerRaw
import retrofit2.http.GET

interface ReferralsApi {
    @GET("v1/referrals/cta")
    suspend fun getCta(): Either<Failure, ReferralsCtaRaw>

    @GET("v1/referrals/tracker")
    suspend fun getTracker(): Either<Failure, ReferralsTrackerRaw>

    @GET("v1/referrals/campaign")
    suspend fun getCampaign(): Either<Failure, ReferralsCampaignRaw>

    @GET("v1/referrals/past_campaigns")
    suspend fun getPastCampaigns(): Either<Failure, ReferralsPastCampaignsRaw>

    @GET("v1/referrals/steps")
    suspend fun getSteps(): Either<Failure, ReferralsStepsRaw>
}
