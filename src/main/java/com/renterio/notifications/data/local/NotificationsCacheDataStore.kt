/*
 * Wraps NotificationDao as a local notification cache; each suspend method forwards exactly one
 * call to the DAO, so callers need a coroutine or another suspend function.
 */
package com.renterio.notifications.data.local

import com.renterio.notifications.domain.models.Notification
import notifications.dao.NotificationDao

class NotificationsCacheDataStore(
  private val notificationsDao: NotificationDao
) {

  suspend fun hasDataStored(notificationId: String): Boolean {
    // An id counts as stored when at least one row matches it.
    return notificationsDao.countById(notificationId) > 0
  }

  suspend fun deleteNotifications() {
    notificationsDao.deleteAll()
  }

  suspend fun getNotification(notificationId: String): Notification? {
    return notificationsDao.findById(notificationId)
  }

  suspend fun getNotifications(): List<Notification> {
    return notificationsDao.getAll()
  }

  suspend fun insertNotification(notification: Notification) {
    notificationsDao.insert(notification)
  }
}
