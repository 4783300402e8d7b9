/*
 * Holds the payload and title of a postback message and converts them into a MessagePostback
 * tagged POSTBACK.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.MessagePostback
import com.renterio.app.features.chat.models.MessageType
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class PostbackRaw(
    private val payload: String? = null,
    private val title: String? = null
) {

    /**
     * Both nullable fields pass through toSafeString before reaching the model, unlike PayloadRaw,
     * which hands its text over unchanged.
     */
    fun toMessagePostback(): MessagePostback = MessagePostback(
        messageType = MessageType.POSTBACK,
        payload = payload.toSafeString(),
        title = title.toSafeString(),
    )

    companion object {
        fun empty(): PostbackRaw = PostbackRaw(
            payload = String.empty(),
            title = String.empty(),
        )
    }
}
