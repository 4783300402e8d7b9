/*
 * Holds a raw attachment's type and payload and turns them into an image message. toMessageImage
 * ignores type, so every attachment becomes MessageType.IMAGE, with the payload url passed through
 * toSafeString even when payload is null.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.MessageImage
import com.renterio.app.features.chat.models.MessageType
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class AttachmentRaw(
    val type: String? = null,
    val payload: PayloadRaw? = null
) {

    companion object {

        fun empty(): AttachmentRaw {
            return AttachmentRaw(String.empty(), PayloadRaw.empty())
        }
    }

    fun toMessageImage(): MessageImage = MessageImage(
        MessageType.IMAGE,
        payload?.url.toSafeString()
    )
}
