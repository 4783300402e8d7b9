/*
 * Opens the SQLite file behind ChatDatabase through Room's open helper. It creates, drops, checks
 * and empties the one messages table, and hands out a single lazily built RoomMessageDao. Room
 * calls createOpenHelper and createInvalidationTracker itself while building the database. The
 * delegate's callbacks then run when the file is created, opened or checked.
 */
package com.renterio.chat.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import chat.messages.db.MessageDao
import chat.messages.db.RoomMessageDao

/**
 * What Room's annotation processor makes for [ChatDatabase] (not in the tree): the `messages`
 * table with the columns that [RoomMessageDao] binds and reads, and [RoomMessageDao] as the DAO.
 */
class ChatDatabase_Impl : ChatDatabase() {
    /**
     * Built on first request and then reused, so every caller of chatMessageDao shares one DAO
     * bound to this database.
     */
    private val dao: MessageDao by lazy { RoomMessageDao(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 and IDENTITY must agree with what createAllTables writes into
        // room_master_table. When the stored hash differs, Room refuses to open the file.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // All columns are non-null text and id is the primary key, so two stored messages
                // can never share an id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$MESSAGES` (`direction` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `id` TEXT NOT NULL, `messageType` TEXT NOT NULL, `messageContent` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Records the identity that RoomOpenHelper compares against on each later open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$MESSAGES`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Keeps the opened handle for Room's base class and starts change tracking, which
                // lets observed queries emit again after writes.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val messages = TableInfo.read(db, MESSAGES)
                // Only column names are compared, so a changed type or nullability still passes. A
                // missing or extra column fails: a table without messageContent gives valid false,
                // with a message listing what was found.
                val valid = messages.columns.keys == setOf("direction", "createdAt", "id", "messageType", "messageContent")
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "chat messages: found $messages")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Only the messages table is watched; no views or shadow tables are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), MESSAGES)

    override fun clearAllTables() {
        // Removes every row but keeps the table, unlike dropAllTables.
        openHelper.writableDatabase.execSQL("DELETE FROM `$MESSAGES`")
    }

    override fun chatMessageDao(): MessageDao = dao

    private companion object {
        const val MESSAGES = "messages"
        const val IDENTITY = "chat_messages_1"
    }
}
