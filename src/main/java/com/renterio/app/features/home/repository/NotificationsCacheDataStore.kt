/*
 * Wraps each notification DAO operation in onSuspendDatabaseCall so that
 * NotificationsDataStoreFactory receives the results as Either values; only the existence check
 * returns a raw Boolean.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.database.NotificationsDao
import com.renterio.app.features.home.model.Notification
import com.renterio.rest.utils.IDatabaseRequest

/**
 * Local data source backed by [NotificationsDao], required by [NotificationsDataStoreFactory]
 */
class NotificationsCacheDataStore(private val notificationsDao: NotificationsDao) : IDatabaseRequest {

    suspend fun deleteNotifications() = onSuspendDatabaseCall { notificationsDao.deleteNotifications() }
    /**
     * Returns true when the DAO counts at least one row with this id. It skips
     * onSuspendDatabaseCall, so it yields a plain Boolean rather than an Either.
     */
    suspend fun hasDataStored(notificationId: String) = notificationsDao.countNotificationsWithId(notificationId) > 0

    suspend fun insertNotification(notification: Notification) =
        onSuspendDatabaseCall { notificationsDao.insert(notification) }

    suspend fun getNotification(notificationId: String) =
        onSuspendDatabaseCall { notificationsDao.getNotification(notificationId) }

    suspend fun getNotifications() = onSuspendDatabaseCall { notificationsDao.getNotificationsList() }
}
