/*
 * Subscription plans storage contract with suspend insert and clear, plus a flow of nullable plans
 * observed separately for each upsell source.
 */
package com.renterio.subscription_impl.data.local

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.SubscriptionsPlans

import kotlinx.coroutines.flow.Flow

interface SubscriptionsPlansDao {
    suspend fun insert(subscriptionsPlans: SubscriptionsPlans)
    fun observeBySource(source: SubscriptionUpsellSource): Flow<SubscriptionsPlans?>
    suspend fun clear()
}
