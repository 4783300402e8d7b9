/*
 * Holds a quick reply as received, with every field nullable, and turns it into the
 * MessageQuickReply model by passing each field through toSafeString.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.MessageQuickReply
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class QuickReplyRaw(
    private val content_type: String? = null,
    private val title: String? = null,
    private val payload: String? = null
) {
    companion object {
        fun empty() = QuickReplyRaw(
            content_type = String.empty(),
            title = String.empty(),
            payload = String.empty()
        )
    }

    /**
     * Arguments are passed by position, so content_type, title and payload must stay in
     * MessageQuickReply's parameter order.
     */
    fun toMessageQuickReply(): MessageQuickReply {
        return MessageQuickReply(
            content_type.toSafeString(),
            title.toSafeString(),
            payload.toSafeString()
        )
    }
}
