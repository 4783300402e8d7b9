/*
 * Room access to the notification table; countNotificationsWithId lets callers check whether an id
 * is stored before reading it with getNotification.
 */
package com.renterio.app.features.home.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.home.model.Notification

@Dao
interface NotificationsDao {

    /**
     * IGNORE drops an insert whose key clashes, so a notification already stored keeps its first
     * saved contents.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(notification: Notification)

    @Query("SELECT * FROM notification WHERE notification_id = :notificationId")
    suspend fun getNotification(notificationId: String) : Notification

    @Query("SELECT * FROM notification ORDER BY date")
    suspend fun getNotificationsList() : List<Notification>

    /**
     * Unlike the other calls, this one blocks the caller instead of suspending.
     */
    @Query("DELETE FROM notification")
    fun deleteNotifications()

    @Query("SELECT Count(*) FROM notification WHERE notification_id = :notificationId")
    suspend fun countNotificationsWithId(notificationId: String): Int
}
