/*
 * Serves notification subscriptions from the local database through
 * NotificationSubscriptionsCacheDataStore, acting as a NotificationSubscriptionRepository for
 * reads and bulk inserts. The nested CachePolicy reads the same data store, so validity just means
 * the table holds at least one row.
 */
package com.renterio.notifications_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription
import notifications.NotificationSubscriptionRepository

class NotificationSubscriptionsCacheRepositoryImpl(val notificationSubscriptionsCacheDataStore: NotificationSubscriptionsCacheDataStore) :
    NotificationSubscriptionRepository {

    /** The cache counts as valid while it holds subscriptions (as the app's other caches decide). */
    val cachePolicy = CachePolicy(notificationSubscriptionsCacheDataStore)

    class CachePolicy(private val dataStore: NotificationSubscriptionsCacheDataStore) {
        // An empty table makes the cache invalid, and any stored row makes it valid, however old.
        suspend fun isCacheValid(): Boolean = dataStore.hasDataStored()
    }

    override suspend fun updateSubscription(subscription: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions> {
        // This always throws instead of returning an Either failure, so updates must not be routed
        // to this repository.
        throw UnsupportedOperationException("notification subscriptions is not supported here...")
    }

    override suspend fun fetchSubscriptions(): Either<Failure, List<NotificationSubscriptions>> {
        return notificationSubscriptionsCacheDataStore.getNotificationSubscriptions()
    }

    suspend fun insertNotificationSubscriptions(subscriptions: List<NotificationSubscriptions>): Either<Failure, Unit> {
        return notificationSubscriptionsCacheDataStore.insertNotificationSubscriptionsToDb(subscriptions)
    }
}
