/*
 * Declares five reads of referral data, each in the JVM shape of a Kotlin suspend function: a
 * Continuation parameter and an Object return that is either the result or the coroutine
 * suspension marker.
 */
package com.renterio.referrals.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.referrals.model.ReferralsCampaign;
import com.renterio.referrals.model.ReferralsCta;
import com.renterio.referrals.model.ReferralsPastCampaigns;
import com.renterio.referrals.model.ReferralsSteps;
import com.renterio.referrals.model.ReferralsTracker;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ReferralsRepository {
    /**
     * Each result is an Either holding a Failure or the requested model, so callers must handle
     * both outcomes.
     */
    Object getCampaign(@NotNull Continuation<? super Either<? extends Failure, ReferralsCampaign>> continuation);

    Object getCta(@NotNull Continuation<? super Either<? extends Failure, ReferralsCta>> continuation);

    Object getPastCampaigns(@NotNull Continuation<? super Either<? extends Failure, ReferralsPastCampaigns>> continuation);

    Object getSteps(@NotNull Continuation<? super Either<? extends Failure, ReferralsSteps>> continuation);

    Object getTracker(@NotNull Continuation<? super Either<? extends Failure, ReferralsTracker>> continuation);
}
