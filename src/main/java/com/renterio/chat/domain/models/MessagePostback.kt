/*
 * Message content variant carrying a message type, payload string and title.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class MessagePostback(
    override val messageType: MessageType,
    val payload: String,
    val title: String,
) : MessageContent
