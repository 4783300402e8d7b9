package com.renterio.referrals.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.referrals.model.ReferralsCampaign;
import com.renterio.referrals.model.ReferralsCta;
import com.renterio.referrals.model.ReferralsPastCampaigns;
import com.renterio.referrals.model.ReferralsSteps;
import com.renterio.referrals.model.ReferralsTracker;

import Cu.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each call suspends through the continuation and resolves to an Either holding a Failure or the
 * requested referrals model, so callers must handle both.
 */
public interface ReferralsRepository {
    Object getCampaign(@NotNull a_2<? super Either<? extends Failure, ReferralsCampaign>> continuation);

    Object getCta(@NotNull a_2<? super Either<? extends Failure, ReferralsCta>> continuation);

    Object getPastCampaigns(@NotNull a_2<? super Either<? extends Failure, ReferralsPastCampaigns>> continuation);

    Object getSteps(@NotNull a_2<? super Either<? extends Failure, ReferralsSteps>> continuation);

    Object getTracker(@NotNull a_2<? super Either<? extends Failure, ReferralsTracker>> continuation);
}
