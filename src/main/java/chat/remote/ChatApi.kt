/*
 * Declares the Retrofit endpoints for the app chat: fetching and updating the chat, listing
 * messages, and posting a message, each returned as a Call that has not run yet.
 */
package chat.remote

import com.renterio.chat.data.remote.raw.ChatMessageRaw
import com.renterio.chat.data.remote.raw.GetChatResponseRaw
import com.renterio.chat.data.remote.raw.MessageRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ChatApi {

    @GET("/v1/chats/app")
    fun getChat(): Call<GetChatResponseRaw>

    @PUT("/v1/chats/app")
    fun updateChat(): Call<GetChatResponseRaw>

    /**
     * The offset query value is fixed at 40 in the annotation, so callers cannot ask for another
     * offset through this method.
     */
    @GET("/v1/chats/app/messages?offset=40")
    fun getChatMessages(): Call<List<ChatMessageRaw>>

    @POST("/v1/chats/app/messages")
    fun postMessage(@Body messageRaw: MessageRaw): Call<List<ChatMessageRaw>>
}
