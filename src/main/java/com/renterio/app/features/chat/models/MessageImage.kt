/*
 * Holds image message content, with messageType defaulting to IMAGE, alongside the photo URL.
 */
package com.renterio.app.features.chat.models

data class MessageImage(
    override val messageType: MessageType = MessageType.IMAGE,
    val photoUrl: String
) : MessageContent
