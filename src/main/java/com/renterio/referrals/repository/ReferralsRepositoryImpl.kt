/*
 * Implements ReferralsRepository by forwarding each suspend call to the matching method of the
 * remote data source. The Either result is returned untouched, so failures arrive as Failure
 * values produced by the data source rather than as exceptions thrown here.
 */
package com.renterio.referrals.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.referrals.model.ReferralsCampaign
import com.renterio.referrals.model.ReferralsCta
import com.renterio.referrals.model.ReferralsPastCampaigns
import com.renterio.referrals.model.ReferralsSteps
import com.renterio.referrals.model.ReferralsTracker

/**
 * Holds no state besides the data source, and every call goes to the remote side with no caching.
 */
class ReferralsRepositoryImpl(val remoteDataSource: ReferralsRemoteDataSource) : ReferralsRepository {
    override suspend fun getCta(): Either<Failure, ReferralsCta> = remoteDataSource.getReferralsCta()
    override suspend fun getTracker(): Either<Failure, ReferralsTracker> = remoteDataSource.getReferralsTracker()
    override suspend fun getCampaign(): Either<Failure, ReferralsCampaign> = remoteDataSource.getReferralsCampaign()
    override suspend fun getPastCampaigns(): Either<Failure, ReferralsPastCampaigns> = remoteDataSource.getReferralsPastCampaigns()
    override suspend fun getSteps(): Either<Failure, ReferralsSteps> = remoteDataSource.getReferralsSteps()
}
