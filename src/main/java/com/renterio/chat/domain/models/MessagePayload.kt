package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

/**
 * Message content made of a payload type, optional text, and optional buttons and elements.
 */
 @JsonClass(generateAdapter = true)
 data class MessagePayload(
    override val messageType: MessageType,
    val messagePayloadType: MessagePayloadType,
    val text: String?,
    val buttons: List<MessageButton>? = null,
    val elements: List<MessageElement>? = null,
) : MessageContent
