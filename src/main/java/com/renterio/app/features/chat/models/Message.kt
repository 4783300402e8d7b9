/*
 * Models one chat message, pairing its MessageType with its MessageContent.
 */
package com.renterio.app.features.chat.models

data class Message(
    val direction: MessageDirection,
    val createdAt: String,
    val id: String,
    val messageType: MessageType,
    val messageContent: MessageContent
)
