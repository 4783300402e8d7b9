/*
 * Serves chat data by pairing a local message store with remote chat API calls made through the
 * message DAO's execute helper. Observed messages always come from the local store. When the
 * refresh check on the cache DAO reports a refresh in progress, the remote list replaces the
 * stored one and the refresh time is recorded. The cache DAO also backs this class's RefreshPolicy
 * by delegation.
 */
package com.renterio.chat.data

import app.chat.repository.ChatRepository
import com.renterio.chat.data.local.ChatLocalDataSource
import com.renterio.chat.data.remote.raw.GetChatResponseRaw
import com.renterio.chat.data.remote.raw.MessageRaw
import com.renterio.chat.data.remote.raw.PostbackRaw
import com.renterio.chat.domain.models.ChatDetails
import com.renterio.chat.domain.models.Message
import com.renterio.chat.domain.models.MessageButton
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onSuccess
import com.renterio.platform.extensions.emitImmediately
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.rest.utils.safeDatabaseCall
import datasource.ChatDao
import datasource.ChatMessageDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class ChatRepositoryImpl(
    private val localDataSource: ChatLocalDataSource,
    private val remoteDataSource: ChatMessageDao,
    private val cacheMechanism: ChatDao
) : ChatRepository, RefreshPolicy by cacheMechanism {

    override suspend fun clearHistory(): Either<Failure, Unit> {
        // The forced policy is set before the wipe; observeMessages consults the same cache DAO
        // before refetching.
        cacheMechanism.setRefreshPolicy(isForced = true)
        return localDataSource.clear()
    }

    override fun observeMessages(): Either<Failure, Flow<List<Message>>> {
        return safeDatabaseCall {
            localDataSource.observeMessages()
        }.map { flow ->
            // A failing local flow falls back to an empty list
            flow.catch { emit(emptyList()) }.emitImmediately(doAfter = {
                if (cacheMechanism.isRefreshing()) {
                    // Remote raw messages are mapped item by item to Message, and local data is
                    // only touched inside onSuccess.
                    remoteDataSource.execute(remoteDataSource.api.getChatMessages(), { list -> list.map { it.toMessage() } }, emptyList())
                        .onSuccess { messages ->
                            localDataSource.clear()
                            val entities = messages
                            localDataSource.insert(entities)
                            // The refresh time is recorded only after the new messages are stored.
                            cacheMechanism.setLastRefreshTime(System.currentTimeMillis())
                        }
                }
            })
        }
    }

    override suspend fun getChatDetails(): Either<Failure, ChatDetails> {
        // A missing unread count becomes 0. getChat here and updateChat below call different
        // endpoints but map the response the same way.
        return remoteDataSource.execute(remoteDataSource.api.getChat(), { ChatDetails(it.unread_message_count ?: 0) }, GetChatResponseRaw.defaultInstance())
    }

    override suspend fun fetchChatDetails(): Either<Failure, ChatDetails> {
        return remoteDataSource.execute(remoteDataSource.api.updateChat(), { ChatDetails(it.unread_message_count ?: 0) }, GetChatResponseRaw.defaultInstance())
    }

    override suspend fun sendButtonAction(button: MessageButton): Either<Failure, List<Message>> {
        // A button tap is posted as a message whose only content is a postback of the button's
        // payload and title. The server's reply is mapped to the returned messages.
        val body = MessageRaw(
            null,
            null,
            PostbackRaw(
                button.payload,
                button.title
            )
        )
        return remoteDataSource.execute(remoteDataSource.api.postMessage(body), { list -> list.map { it.toMessage() } }, emptyList())
    }


}
