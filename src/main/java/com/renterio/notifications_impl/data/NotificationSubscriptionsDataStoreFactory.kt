/*
 * Picks the subscription repository that serves a request: either the local cache or the remote
 * source, both returned as the shared NotificationSubscriptionRepository type.
 */
package com.renterio.notifications_impl.data

import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheRepositoryImpl
import notifications.NotificationSubscriptionRepository
import notifications.remote.NotificationSubscriptionsRepositoryImpl

class NotificationSubscriptionsDataStoreFactory(
    val notificationSubscriptionsDataCache: NotificationSubscriptionsCacheRepositoryImpl,
    val notificationSubscriptionsRemoteData: NotificationSubscriptionsRepositoryImpl,
) {
    suspend fun getDataStore(isCached: Boolean): NotificationSubscriptionRepository {
        // The cache is only used when it is requested and still valid.
        val cacheValid = notificationSubscriptionsDataCache.cachePolicy.isCacheValid()
        // When isCached is false, the remote source is returned even if the cache is valid.
        return if (cacheValid && isCached) notificationSubscriptionsDataCache
        else notificationSubscriptionsRemoteData
    }
}
