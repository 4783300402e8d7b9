package com.renterio.app.features.chat.models

/**
 * Normal text
 */
data class MessageText(
    override val messageType: MessageType = MessageType.TEXT,
    val text: String
) : MessageContent
