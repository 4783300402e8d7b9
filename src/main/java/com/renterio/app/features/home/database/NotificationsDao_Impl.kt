/*
 * Stores notifications in the one `notification` table and reads them back as Notification models.
 * Every suspend method moves to the IO dispatcher through onDatabase and opens the writable
 * database there. Rows become models through Cursor.notification, which reads columns by name, so
 * those names must match the table the database creates. Inserts stamp each row with the current
 * time, and only the list query uses that stamp, to set the order.
 */
package com.renterio.app.features.home.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.home.database.NotificationsDatabase_Impl.Companion.TABLE
import com.renterio.app.features.home.model.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [NotificationsDao], running its queries: the model's id is the
 * `notification_id` column, `date` the time the row was saved. IGNORE on the id.
 */
class NotificationsDao_Impl(private val database: NotificationsDatabase) : NotificationsDao {

    private fun db(): SupportSQLiteDatabase = database.openHelper.writableDatabase

    /**
     * Opening the database and running block both happen on the IO dispatcher, so callers may
     * suspend from the main thread.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(db()) }

    private fun Cursor.notification() = Notification(
        id = getString(getColumnIndexOrThrow("notification_id")),
        isVisible = getInt(getColumnIndexOrThrow("isVisible")) != 0,
        notificationType = getString(getColumnIndexOrThrow("notificationType")),
    )

    override suspend fun insert(notification: Notification) = onDatabase { db ->
        val values = ContentValues().apply {
            put("notification_id", notification.id)
            put("isVisible", if (notification.isVisible) 1 else 0)
            put("notificationType", notification.notificationType)
            put("date", System.currentTimeMillis())
        }
        // With IGNORE, inserting an id that is already stored leaves the old row unchanged, its
        // date included.
        db.insert(TABLE, SQLiteDatabase.CONFLICT_IGNORE, values)
        Unit
    }

    override suspend fun getNotification(notificationId: String): Notification = onDatabase { db ->
        db.query("SELECT * FROM notification WHERE notification_id = ?", arrayOf<Any?>(notificationId)).use {
            // A missing id throws IllegalStateException rather than returning null.
            check(it.moveToFirst()) { "No notification $notificationId" }
            it.notification()
        }
    }

    override suspend fun getNotificationsList(): List<Notification> = onDatabase { db ->
        db.query("SELECT * FROM notification ORDER BY date").use { c ->
            generateSequence { if (c.moveToNext()) c.notification() else null }.toList()
        }
    }

    /**
     * Not suspend and not wrapped in onDatabase, so it runs on the caller's thread.
     */
    override fun deleteNotifications() {
        db().execSQL("DELETE FROM notification")
    }

    override suspend fun countNotificationsWithId(notificationId: String): Int = onDatabase { db ->
        db.query("SELECT Count(*) FROM notification WHERE notification_id = ?", arrayOf<Any?>(notificationId))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }
}
