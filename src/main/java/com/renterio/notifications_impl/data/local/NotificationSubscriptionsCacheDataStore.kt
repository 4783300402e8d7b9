/*
 * Wraps the subscription DAO so that reads, inserts and clearing return Either<Failure, ...>
 * results, each run inside safeSuspendDatabaseCall. Only hasDataStored returns a plain Boolean
 * taken from the row count. Deletion logs the count before and after the wrapped clearAll.
 */
package com.renterio.notifications_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.rest.utils.safeSuspendDatabaseCall
import notifications.data2.NotificationSubscriptionDao
import logging.Logger2

class NotificationSubscriptionsCacheDataStore(val notificationSubscriptionsDao: NotificationSubscriptionDao) {

    /**
     * An empty table gives false. count is queried twice, once for the log and again for the
     * result.
     */
    suspend fun hasDataStored(): Boolean {
        Logger2.log("-------> NOTIFICATIONS STORED: %s", notificationSubscriptionsDao.count())
        return notificationSubscriptionsDao.count() > 0
    }

    suspend fun deleteNotificationSubscriptionsFromDb() : Either<Failure, Unit> {
        Logger2.log("-------> NOTIFICATIONS STORED: %s", notificationSubscriptionsDao.count())
        val dbResponse = safeSuspendDatabaseCall {
            notificationSubscriptionsDao.clearAll()
        }
        // This logs even when clearAll came back as a failure; the method still returns clearAll's
        // own result.
        Logger2.log("-------> AFTER DELETION NOTIFICATIONS STORED: %s", notificationSubscriptionsDao.count())
        return dbResponse
    }

    suspend fun insertNotificationSubscriptionsToDb(notificationSubscriptions: NotificationSubscriptions): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            notificationSubscriptionsDao.insert(notificationSubscriptions)
        }
    }

    suspend fun insertNotificationSubscriptionsToDb(notificationSubscriptionsList: List<NotificationSubscriptions>): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            notificationSubscriptionsDao.insertAll(notificationSubscriptionsList)
        }
    }

    suspend fun getNotificationSubscriptions(): Either<Failure, List<NotificationSubscriptions>> {
        return safeSuspendDatabaseCall {
            notificationSubscriptionsDao.getAll()
        }
    }
}
