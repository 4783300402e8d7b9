/*
 * Abstract Room database whose only job is to hand out the notification subscription DAO.
 */
package com.renterio.notifications_impl.data.local.database

import androidx.room.RoomDatabase
import notifications.data2.NotificationSubscriptionDao

public abstract class NotificationSubscriptionsDatabase : RoomDatabase() {
    abstract val subscriptionsDao: NotificationSubscriptionDao
}
