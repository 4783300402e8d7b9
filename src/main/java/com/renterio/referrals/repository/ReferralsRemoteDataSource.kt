/*
 * Fetches the referral screens' data (CTA, tracker, past campaigns, campaign, steps) from
 * ReferralsApi, one suspend call for each. The calls share no state beyond the api, so they can be
 * made in any order.
 */
package com.renterio.referrals.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.referrals.model.ReferralsCampaign
import com.renterio.referrals.model.ReferralsCta
import com.renterio.referrals.model.ReferralsPastCampaigns
import com.renterio.referrals.model.ReferralsSteps
import com.renterio.referrals.model.ReferralsTracker
import com.renterio.rest.utils.BaseNetworkRequest
import app.referrals.ReferralsApi

/**
 * Each method issues one ReferralsApi request and converts its response with the raw entity's own mapper (toReferralsCta, ...).
 */
class ReferralsRemoteDataSource(val api: ReferralsApi) : BaseNetworkRequest() {
    /**
     * The mapper runs only on a success value; a Failure keeps its type and reaches the caller
     * unchanged.
     */
    suspend fun getReferralsCta(): Either<Failure, ReferralsCta> =
        api.getCta().map { it.toReferralsCta() }

    suspend fun getReferralsTracker(): Either<Failure, ReferralsTracker> =
        api.getTracker().map { it.toReferralsTracker() }

    suspend fun getReferralsPastCampaigns(): Either<Failure, ReferralsPastCampaigns> =
        api.getPastCampaigns().map { it.toReferralsPastCampaigns() }

    suspend fun getReferralsCampaign(): Either<Failure, ReferralsCampaign> =
        api.getCampaign().map { it.toReferralsCampaign() }

    /**
     * Nothing is cached here, so every call issues a new request.
     */
    suspend fun getReferralsSteps(): Either<Failure, ReferralsSteps> =
        api.getSteps().map { it.toReferralsSteps() }
}
