/*
 * Holds a chat message that carries text with a list of quick-reply choices; its messageType
 * defaults to QUICK_REPLY.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageQuickReplies(
    override val messageType: MessageType = MessageType.QUICK_REPLY,
    val text: String,
    val quickReplies: List<MessageQuickReply>,
) : MessageContent
