/*
 * Holds a plain text chat message whose messageType is TEXT unless another value is given.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageText(
    override val messageType: MessageType = MessageType.TEXT,
    val text: String,
) : MessageContent
