package com.renterio.app.features.chat.models

/**
 * Postback message carrying a payload and a title
 */
data class MessagePostback(
    override val messageType: MessageType,
    val payload: String,
    val title: String
) : MessageContent
