/*
 * An image message payload that requires a photo URL; its messageType defaults to IMAGE.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageImage(
    override val messageType: MessageType = MessageType.IMAGE,
    val photoUrl: String
) : MessageContent
