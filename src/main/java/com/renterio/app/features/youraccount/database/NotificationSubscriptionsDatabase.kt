/*
 * Room database holding only the notification subscriptions table; Room generates the DAO
 * implementation, and the version must rise whenever that entity's columns change.
 */
package com.renterio.app.features.youraccount.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.youraccount.models.NotificationSubscriptions

@Database(entities = [NotificationSubscriptions::class], version = 2, exportSchema = false)
abstract class NotificationSubscriptionsDatabase : RoomDatabase() {

	abstract fun notificationSubscriptionsDao(): NotificationSubscriptionsDao
}
