/*
 * Subscription details storage contract with suspend insert and delete-all, plus a read observed
 * as a flow that may carry null.
 */
package com.renterio.subscription_impl.data.local

import com.renterio.subscription.domain.models.SubscriptionDetails

import kotlinx.coroutines.flow.Flow

interface SubscriptionDetailsDao {
    suspend fun insert(subscriptionDetails: SubscriptionDetails)
    fun get(): Flow<SubscriptionDetails?>
    suspend fun deleteAll()
}
