/*
 * Holds one chat message ready for display: its id, direction, precomputed date labels, message
 * type and content as an immutable value.
 */
package com.renterio.chat.ui.models

import com.renterio.chat.domain.models.MessageContent
import com.renterio.chat.domain.models.MessageDirection
import com.renterio.chat.domain.models.MessageType

data class MessageView(
    val id: String,
    val direction: MessageDirection,
    val date: MessageDate,
    val messageType: MessageType,
    val messageContent: MessageContent
)
