/*
 * Loads, refreshes and posts chat data through ChatService and turns raw responses into domain
 * models inside Either. For each call, the nested implementation gives onNetworkRequest three
 * things: the service result, a mapper from raw data to model, and an empty raw default.
 */
package com.renterio.app.features.chat.repository

import com.renterio.app.features.chat.entities.GetChatResponseRaw
import com.renterio.app.features.chat.entities.MessageRaw
import com.renterio.app.features.chat.models.ChatDetails
import com.renterio.app.features.chat.models.Message
import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.service.ChatService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface ChatRepository {

    suspend fun getChatDetails(): Either<Failure, ChatDetails>

    suspend fun updateChatDetails(): Either<Failure, ChatDetails>

    suspend fun sendChatMessages(messageButton: MessageButton): Either<Failure, List<Message>>

    suspend fun getChatMessages(): Either<Failure, List<Message>>

    class ChatDetailsNetworkCall(private val chatService: ChatService) : BaseNetworkRequest(),
        ChatRepository {

        // The service call runs while the arguments are evaluated, so the request is sent before
        // onNetworkRequest gets control; each returned raw message maps to one Message.
        override suspend fun sendChatMessages(messageButton: MessageButton): Either<Failure, List<Message>> =
            onNetworkRequest(
                chatService.sendChatMessages(MessageRaw.toPostbackRaw(messageButton)),
                { list -> list.map { it.toMessage() } },
                emptyList()
            )


        // Calls the update endpoint but maps its response exactly as getChatDetails does.
        override suspend fun updateChatDetails(): Either<Failure, ChatDetails> = onNetworkRequest(
            chatService.updateChatDetails(),
            { it.toChatDetails() },
            GetChatResponseRaw.empty()
        )

        override suspend fun getChatDetails(): Either<Failure, ChatDetails> = onNetworkRequest(
            chatService.getChatDetails(),
            { it.toChatDetails() },
            GetChatResponseRaw.empty()
        )

        // The default is an empty list, matching sendChatMessages.
        override suspend fun getChatMessages(): Either<Failure, List<Message>> = onNetworkRequest(
            chatService.getChatMessages(),
            { list -> list.map { it.toMessage() } },
            emptyList()
        )
    }

}
