package com.renterio.chat.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import chat.messages.db.MessageDao
import com.renterio.chat.domain.models.Message

/**
 * The "chat-db" database of the support chat's messages (the `messages` table that
 * [chat.messages.db.RoomMessageDao] reads and writes, content stored through Message.Converters).
 */
@Database(entities = [Message::class], version = 1)
@TypeConverters(Message.Converters::class)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatMessageDao(): MessageDao
}
