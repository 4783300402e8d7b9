package com.renterio.subscription_impl.data.local;

import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.subscription.domain.models.SubscriptionsPlans;

import kotlin.coroutines.Continuation;

import flow.Flow3;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * insert and clear suspend and finish through the continuation. observeBySource returns a stream
 * of plans stored for one upsell source.
 */
public interface SubscriptionsPlansDao {
    Object insert(@NotNull SubscriptionsPlans subscriptionsPlans, @NotNull Continuation<? super Unit> $completion);
    @NotNull
    Flow3 observeBySource(@NotNull SubscriptionUpsellSource source);
    Object clear(@NotNull Continuation<? super Unit> $completion);
}
