/*
 * Implements NotificationSubscriptionsDataStore over the local cache by forwarding every call,
 * with its arguments unchanged, to NotificationSubscriptionsCacheDataStore. Return types are
 * inferred from the delegate, so callers get its Either results as they are. The suspend overrides
 * call the delegate's non-suspend methods directly.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription

class NotificationSubscriptionsDataCache(private val notificationSubscriptionsCacheDataStore: NotificationSubscriptionsCacheDataStore) :
    NotificationSubscriptionsDataStore {
    override suspend fun getNotificationSubscriptions() =
        notificationSubscriptionsCacheDataStore.getNotificationSubscriptions()

    override fun deleteNotificationSubscriptionsFromDB() =
        notificationSubscriptionsCacheDataStore.deleteNotificationSubscriptionsFromDb()

    /**
     * The delegate always throws UnsupportedOperationException, so updating through this data
     * store fails.
     */
    override suspend fun updateNotificationSubscriptions(updateNotificationSubscription: UpdateNotificationSubscription) =
        notificationSubscriptionsCacheDataStore.updateNotificationSubscriptions(
            updateNotificationSubscription
        )

    override fun insertNotificationSubscriptionsToDb(notificationSubscriptions: NotificationSubscriptions) =
        notificationSubscriptionsCacheDataStore.insertNotificationSubscriptionsToDb(
            notificationSubscriptions
        )

    override fun insertNotificationSubscriptionsToDb(notificationSubscriptionsList: List<NotificationSubscriptions>) =
        notificationSubscriptionsCacheDataStore.insertNotificationSubscriptionsToDb(
            notificationSubscriptionsList
        )

    /**
     * Returns true only when at least one subscription row is stored.
     */
    override fun hasDataStored() = notificationSubscriptionsCacheDataStore.hasDataStored()
}
