/*
 * Builds the Moshi adapter that stores a chat message's content as JSON and reads it back, picking
 * the concrete content class from a type label written beside its fields.
 */
package com.renterio.chat.data.local

import com.renterio.chat.domain.models.MessageContent
import com.renterio.chat.domain.models.MessageImage
import com.renterio.chat.domain.models.MessagePayload
import com.renterio.chat.domain.models.MessagePostback
import com.renterio.chat.domain.models.MessageQuickReplies
import com.renterio.chat.domain.models.MessageText
import com.renterio.chat.domain.models.MessageType
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The adapter of a stored message's content (Message.Converters): each content kind is written with
 * its messageType and read back as the class of that type.
 */
object MoshiHolder {
    /**
     * A new adapter is built on each call. Each label is a MessageType constant's name, so
     * MessageImage is written with messageType "IMAGE", and MessagePayload is written under
     * ATTACHMENT rather than a name of its own. Renaming a constant would leave earlier rows with
     * a label that no subtype matches. No default is registered, so reading such a row fails.
     */
    fun create(): JsonAdapter<MessageContent> =
        buildMoshi(
            listOf(
                PolymorphicJsonAdapterFactory.of(MessageContent::class.java, "messageType")
                    .withSubtype(MessageText::class.java, MessageType.TEXT.name)
                    .withSubtype(MessageImage::class.java, MessageType.IMAGE.name)
                    .withSubtype(MessageQuickReplies::class.java, MessageType.QUICK_REPLY.name)
                    .withSubtype(MessagePostback::class.java, MessageType.POSTBACK.name)
                    .withSubtype(MessagePayload::class.java, MessageType.ATTACHMENT.name)
            )
        ).adapter(MessageContent::class.java)
}
