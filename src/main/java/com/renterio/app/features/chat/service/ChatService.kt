/*
 * Implements ChatApi by forwarding every call to a Retrofit-generated ChatApi built from the
 * injected RestClient. Callers depend only on the interface and never see the generated proxy.
 */
package com.renterio.app.features.chat.service

import com.renterio.app.features.chat.entities.ChatMessageRaw
import com.renterio.app.features.chat.entities.GetChatResponseRaw
import com.renterio.app.features.chat.entities.MessageRaw
import com.renterio.rest.RestClient
import retrofit2.Call

/**
 * Chat service for the retrofit connection to the backend.
 */
class ChatService(retrofit: RestClient) : ChatApi {

    /**
     * Built on first use, so constructing the service does not touch the RestClient.
     */
    private val chatApi: ChatApi by lazy {
        retrofit.provideRetrofit().create(ChatApi::class.java)
    }

    /**
     * Returns a Call that has not been run; the caller decides when to execute or enqueue it.
     */
    override fun sendChatMessages(messageRaw: MessageRaw): Call<List<ChatMessageRaw>> =
        chatApi.sendChatMessages(messageRaw)

    override fun getChatMessages(): Call<List<ChatMessageRaw>> = chatApi.getChatMessages()

    override fun updateChatDetails(): Call<GetChatResponseRaw> = chatApi.updateChatDetails()

    override fun getChatDetails(): Call<GetChatResponseRaw> = chatApi.getChatDetails()
}
