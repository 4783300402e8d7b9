package com.renterio.app.features.chat.service

import com.renterio.app.features.chat.entities.ChatMessageRaw
import com.renterio.app.features.chat.entities.GetChatResponseRaw
import com.renterio.app.features.chat.entities.MessageRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Interface for interacting with the Chat API.
 */
interface ChatApi {

    /**
     * Gets the details of the chat the authenticated requester is in.
     * @return The details
     */
    @GET(CHAT)
    fun getChatDetails(): Call<GetChatResponseRaw>

    /**
     * Posts message from the chat the authenticated requester is in.
     * @return The chat messages
     */
    @POST(CHAT_MESSAGES)
    fun sendChatMessages(
        @Body messageRaw: MessageRaw
    ): Call<List<ChatMessageRaw>>

    /**
     * Gets the messages of the chat the authenticated requester is in.
     * @return The chat Messages
     */
    @GET(GET_CHAT_MESSAGES)
    fun getChatMessages(): Call<List<ChatMessageRaw>>

    /**
     * Updates the details of the chat the authenticated requester is in.
     * @return The details
     */
    @PUT(CHAT)
    fun updateChatDetails(): Call<GetChatResponseRaw>

    companion object {
        // Paths start with a slash, so Retrofit resolves them against the root of the base URL's
        // host, and any path in the base URL is dropped.
        private const val CHAT = "/v1/chats/app"
        private const val CHAT_MESSAGES = "/v1/chats/app/messages"
        // The offset query is part of the path constant, so getChatMessages always requests offset
        // 40 and takes no paging argument.
        private const val GET_CHAT_MESSAGES = "$CHAT_MESSAGES?offset=40"
    }
}
