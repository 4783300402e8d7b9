/*
 * Room data-access interface for stored notification subscriptions: rows go in singly or as a
 * list, and the table is read, counted or cleared whole.
 */
package com.renterio.app.features.youraccount.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renterio.app.features.youraccount.models.NotificationSubscriptions

@Dao
interface NotificationSubscriptionsDao {

    /**
     * Uses Room's default abort conflict strategy, so inserting a duplicate primary key throws.
     */
    @Insert
    fun insert(savingRule: NotificationSubscriptions)

    @Insert
    fun insert(savingRuleList: List<NotificationSubscriptions>)

    @Query("SELECT * FROM NotificationSubscriptions")
    fun getNotificationSubscription(): List<NotificationSubscriptions>

    @Query("DELETE FROM NotificationSubscriptions")
    fun deleteAllNotificationSubscriptions()

    @Query("SELECT COUNT(*) FROM NotificationSubscriptions")
    fun countNotificationSubscriptions(): Int
}
