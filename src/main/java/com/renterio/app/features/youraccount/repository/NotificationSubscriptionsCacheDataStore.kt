/*
 * Wraps the notification subscriptions DAO so reads, inserts and the delete run through
 * onDatabaseCall and return an Either. hasDataStored reports whether any row exists, and the
 * delete logs the row count before and after. Updates are not handled here: that method always
 * throws UnsupportedOperationException.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.database.NotificationSubscriptionsDao
import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class NotificationSubscriptionsCacheDataStore(private val notificationSubscriptionsDao: NotificationSubscriptionsDao) :
    IDatabaseRequest {
    /**
     * Counts twice, once for the log and once for the result: an empty table gives false. DAO
     * errors are not wrapped here.
     */
    fun hasDataStored() = with(notificationSubscriptionsDao) {
        Timber.d("-------> NOTIFICATIONS STORED: %s", countNotificationSubscriptions())
        countNotificationSubscriptions() > 0
    }

    fun insertNotificationSubscriptionsToDb(notificationSubscriptions: NotificationSubscriptions): Either<Failure, Unit> =
        onDatabaseCall {
            notificationSubscriptionsDao.insert(notificationSubscriptions)
        }

    fun insertNotificationSubscriptionsToDb(notificationSubscriptionsList: List<NotificationSubscriptions>): Either<Failure, Unit> =
        onDatabaseCall {
            notificationSubscriptionsDao.insert(notificationSubscriptionsList)
        }

    fun getNotificationSubscriptions() =
        onDatabaseCall {
            notificationSubscriptionsDao.getNotificationSubscription()
        }

    /**
     * The count logs sit outside onDatabaseCall, and the after-log runs through also whether the
     * delete returned Left or Right.
     */
    fun deleteNotificationSubscriptionsFromDb(): Either<Failure, Unit> =
        with(notificationSubscriptionsDao) {
            Timber.d("-------> NOTIFICATIONS STORED: %s", countNotificationSubscriptions())
            onDatabaseCall { deleteAllNotificationSubscriptions() }
                .also {
                    Timber.d("-------> AFTER DELETION NOTIFICATIONS STORED: %s", countNotificationSubscriptions())
                }
        }

    fun updateNotificationSubscriptions(updateNotificationSubscription: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions> =
        throw UnsupportedOperationException("notification subscriptions is not supported here...")
}
