package com.renterio.chat.domain.models

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageImage(
    override val messageType: MessageType = MessageType.IMAGE,
    val photoUrl: String
) : MessageContent
