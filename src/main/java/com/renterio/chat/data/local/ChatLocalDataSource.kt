package com.renterio.chat.data.local

import chat.messages.db.MessageDao
import com.renterio.chat.domain.models.Message
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.onSuspendDatabaseCall
import kotlinx.coroutines.flow.Flow

/**
 * The support chat's stored messages (the "chat-db" messages table), as ChatRepositoryImpl reads
 * and replaces them.
 */
class ChatLocalDataSource(val chatDao: MessageDao) {

    /** Every stored message, emitted again whenever the table changes. */
    fun observeMessages(): Flow<List<Message>> = chatDao.getAll()

    /** Empties the table; a database error comes back as a failure instead of being thrown. */
    suspend fun clear(): Either<Failure, Unit> = onSuspendDatabaseCall { chatDao.clear() }

    suspend fun insert(messages: List<Message>) {
        chatDao.insert(messages)
    }
}
