/*
 * Implements ChatApi by forwarding every call to a Retrofit proxy that is built from the client
 * factory the first time it is needed.
 */
package chat.remote

import app.network.ApiClientFactory
import com.renterio.chat.data.remote.raw.ChatMessageRaw
import com.renterio.chat.data.remote.raw.GetChatResponseRaw
import com.renterio.chat.data.remote.raw.MessageRaw
import retrofit2.Call

class ChatApiService(retrofit: ApiClientFactory) : ChatApi {
    /**
     * The Kotlin lazy delegate is synchronized by default, so the Retrofit instance is built once
     * (with an empty list argument) on the first API call and is then reused.
     */
    val api = lazy { retrofit.createApiRetrofit(emptyList()).create(ChatApi::class.java) }

    override fun getChat(): Call<GetChatResponseRaw> {
        // Returns the proxy's Call unexecuted, so the caller must execute or enqueue it.
        return api.value.getChat()
    }

    override fun updateChat(): Call<GetChatResponseRaw> {
        return api.value.updateChat()
    }

    override fun getChatMessages(): Call<List<ChatMessageRaw>> {
        return api.value.getChatMessages()
    }

    override fun postMessage(messageRaw: MessageRaw): Call<List<ChatMessageRaw>> {
        return api.value.postMessage(messageRaw)
    }
}
