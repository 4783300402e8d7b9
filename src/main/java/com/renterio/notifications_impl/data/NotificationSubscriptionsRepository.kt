/*
 * Declares the subscription repository contract and an implementation that gets its data source
 * from the data-store factory. Updates and refreshes always use the remote source. A successful
 * refresh is saved into the cache. A cache read that fails with a database error starts a refresh
 * in the background.
 */
package com.renterio.notifications_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

interface NotificationSubscriptionsRepository {
    suspend fun updateNotificationSubscriptions(
        notificationSubscription: UpdateNotificationSubscription,
    ): Either<Failure, NotificationSubscriptions>

    suspend fun refreshNotificationSubscriptions(): Either<Failure, List<NotificationSubscriptions>>

    class NotificationSubscriptionsRepositoryImplementation(
        private val dataStoreFactory: NotificationSubscriptionsDataStoreFactory,
    ) : NotificationSubscriptionsRepository {
        override suspend fun updateNotificationSubscriptions(
            notificationSubscription: UpdateNotificationSubscription,
        ): Either<Failure, NotificationSubscriptions> {
            // With isCached = false, the factory returns the remote source whatever the cache
            // policy says, so updates never go through the cache.
            val notificationSubscriptionsDataStore = dataStoreFactory.getDataStore(isCached = false)
            return notificationSubscriptionsDataStore.updateSubscription(
                subscription = notificationSubscription
            )
        }

        override suspend fun refreshNotificationSubscriptions(): Either<Failure, List<NotificationSubscriptions>> {
            val notificationSubscriptionsDataStore = dataStoreFactory.getDataStore(isCached = false)
            val notifications = notificationSubscriptionsDataStore.fetchSubscriptions()
            // The cache is written only when the fetch succeeds. A failure is returned unchanged
            // and leaves the cached data as it was.
            notifications.onSuccessSuspended(::onAPISuccess)
            return notifications
        }

        private suspend fun onAPISuccess(subscriptions: List<NotificationSubscriptions>) {
            dataStoreFactory.notificationSubscriptionsDataCache.insertNotificationSubscriptions(subscriptions)
        }

        private suspend fun getNotificationSubscriptionsFromDB(): Either<Failure, List<NotificationSubscriptions>> {
            // With isCached = true, the cache is read only while its policy reports it valid;
            // otherwise the remote source is used.
            val notificationSubscriptionsDataStore = dataStoreFactory.getDataStore(isCached = true)
            val notifications = notificationSubscriptionsDataStore.fetchSubscriptions()
            notifications.onRight { }
            notifications.onLeft { failure ->
                CoroutineScope(Dispatchers.IO).launch {
                    Logger.d("SavingRulesRepository onDBFailed")

                    // Only database errors start a refresh; every other failure is just logged.
                    if (failure is Failure.DatabaseError) {
                        refreshNotificationSubscriptions()
                    }
                }
            }
            return notifications
        }
    }
}
