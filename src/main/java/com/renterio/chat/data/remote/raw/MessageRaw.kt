/*
 * Holds one decoded message; resolveType chooses the message's kind from the fields that are set.
 */
package com.renterio.chat.data.remote.raw

import com.renterio.chat.domain.models.MessageType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRaw(
    val attachment: AttachmentRaw? = null,
    val text: String? = null,
    val postback: PostbackRaw? = null,
    val quick_replies: List<QuickReplyRaw>? = null
) {
    /**
     * The first matching case wins. An attachment whose type equals IMAGE's type comes before
     * other attachments, and a postback ranks above quick replies. An empty reply list, or text
     * alone, gives TEXT.
     */
    fun resolveType(): MessageType = when {
        attachment?.type == MessageType.IMAGE.type -> MessageType.IMAGE
        attachment != null -> MessageType.ATTACHMENT
        postback   != null -> MessageType.POSTBACK
        !quick_replies.isNullOrEmpty() -> MessageType.QUICK_REPLY
        else -> MessageType.TEXT
    }

    companion object
}
