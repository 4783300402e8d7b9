package com.renterio.subscription_impl.data.local;

import com.renterio.subscription.domain.models.SubscriptionDetails;

import kotlin.coroutines.Continuation;

import flow.Flow3;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * insert and deleteAll suspend and finish through the continuation. get returns a stream rather
 * than a single value.
 */
public interface SubscriptionDetailsDao {
    Object insert(@NotNull SubscriptionDetails subscriptionDetails, @NotNull Continuation<? super Unit> $completion);
    @NotNull
    Flow3 get();
    Object deleteAll(@NotNull Continuation<? super Unit> $completion);
}
