/*
 * Maps a chat message decoded by Moshi from JSON into the domain Message. toMessage picks the
 * content shape from the type that the nested MessageRaw resolves. It fills each missing string
 * with an empty one. Whenever the nested object a type needs is absent, it falls back to empty
 * TEXT content, so callers always receive a Message with non-null content.
 */
package com.renterio.chat.data.remote.raw

import com.renterio.chat.domain.models.Message
import com.renterio.chat.domain.models.MessageContent
import com.renterio.chat.domain.models.MessageDirection
import com.renterio.chat.domain.models.MessageElement
import com.renterio.chat.domain.models.MessageImage
import com.renterio.chat.domain.models.MessagePayload
import com.renterio.chat.domain.models.MessagePayloadType
import com.renterio.chat.domain.models.MessagePostback
import com.renterio.chat.domain.models.MessageQuickReplies
import com.renterio.chat.domain.models.MessageQuickReply
import com.renterio.chat.domain.models.MessageText
import com.renterio.chat.domain.models.MessageType

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so keys missing from the JSON decode as null
 * rather than failing.
 */
@JsonClass(generateAdapter = true)
data class ChatMessageRaw(
    val created_at: String? = null,
    val id: String? = null,
    val message: MessageRaw? = null,
    val direction: String? = null
) {
    fun toMessage(): Message {
        // A null direction is passed on as an empty string.
        val messageDirection = MessageDirection.from(direction ?: "")
        val createdAt = created_at ?: ""
        val id = this.id ?: ""
        // A null message yields TEXT here and a null when subject below, so it ends in the
        // empty-text fallback.
        val messageType = message?.resolveType() ?: MessageType.TEXT

        val messageContent: MessageContent? = when (message?.resolveType()) {
            MessageType.TEXT -> message?.let {
                MessageText(
                    MessageType.TEXT,
                    it.text.orEmpty()
                )
            }
            // A POSTBACK without a postback object yields null content, which becomes empty TEXT.
            MessageType.POSTBACK -> message?.postback?.let {
                MessagePostback(
                    MessageType.POSTBACK,
                    it.payload.orEmpty(),
                    it.title.orEmpty()
                )
            }
            // A missing template_type is read as "button"; text, buttons and elements stay null
            // when absent instead of becoming empty lists.
            MessageType.ATTACHMENT -> message?.attachment?.payload?.let {
                MessagePayload(
                    MessageType.ATTACHMENT,
                    MessagePayloadType.from(it.template_type ?: "button"),
                    it.text,
                    it.buttons?.map { it.toMessageButton() },
                    it.elements?.map { element ->
                        MessageElement(
                            element.title.orEmpty(), element.subtitle.orEmpty(), element.image_url.orEmpty(),
                            element.buttons?.map { it.toMessageButton() }
                        )
                    }
                )
            }
            // Quick replies that are null or [] both give an empty list, so this content always
            // carries a list.
            MessageType.QUICK_REPLY -> message?.let {
                MessageQuickReplies(
                    MessageType.QUICK_REPLY,
                    it.text.orEmpty(),
                    if (it.quick_replies.isNullOrEmpty()) emptyList() else it.quick_replies.map { quickReply ->
                        MessageQuickReply(
                            quickReply.content_type.orEmpty(),
                            quickReply.title.orEmpty(),
                            quickReply.payload.orEmpty()
                        )
                    }
                )
            }
            // A missing payload or url gives an empty url, but a missing attachment gives empty
            // text content.
            MessageType.IMAGE -> message?.attachment?.let {
                MessageImage(
                    MessageType.IMAGE,
                    it.payload?.url.orEmpty()
                )
            }
            else -> message?.let {
                MessageText(
                    MessageType.TEXT,
                    it.text.orEmpty()
                )
            }
        }

        // Content that could not be built falls back to empty text typed TEXT, so the adapters'
        // casts by messageType still match the content.
        return Message(
            messageDirection, createdAt, id, if (messageContent == null) MessageType.TEXT else messageType,
            messageContent ?: MessageText(MessageType.TEXT, "")
        )
    }

    companion object
}
