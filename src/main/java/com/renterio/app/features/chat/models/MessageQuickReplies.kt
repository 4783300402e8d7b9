package com.renterio.app.features.chat.models

/**
 * Quick reply message: text with a list of reply options
 */
data class MessageQuickReplies(
    override val messageType: MessageType = MessageType.QUICK_REPLY,
    val text: String,
    val quickReplies: List<MessageQuickReply>
) : MessageContent
