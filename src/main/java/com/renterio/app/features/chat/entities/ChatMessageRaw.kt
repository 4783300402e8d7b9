/*
 * Converts a raw chat message into a Message, filling a missing direction, timestamp or id with an
 * empty string and a missing type with TEXT. createMessageContent picks the content from the
 * nested message's type. Postback, attachment payload, quick replies and image each have their own
 * builder. Every other type, including a null message, falls back to text content.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.Message
import com.renterio.app.features.chat.models.MessageContent
import com.renterio.app.features.chat.models.MessageDirection
import com.renterio.app.features.chat.models.MessageType
import com.renterio.ui.utils.empty

data class ChatMessageRaw(
    private val created_at: String? = null,
    private val id: String? = null,
    private val message: MessageRaw? = null,
    private val direction: String? = null
) {

    companion object {

        fun empty(): ChatMessageRaw {
            return ChatMessageRaw(
                String.empty(),
                String.empty(),
                MessageRaw.empty(),
                String.empty()
            )
        }
    }

    /**
     * A null message gives type TEXT here and, through the else branch, text content built from
     * MessageRaw.empty(), so the type and the content agree.
     */
    fun toMessage(): Message = Message(
        MessageDirection.from(direction ?: ""),
        created_at ?: String.empty(),
        id ?: String.empty(),
        message?.toMessageType() ?: MessageType.TEXT,
        createMessageContent()
    )

    /**
     * Except for the text branch, each builder casts a nullable chain with as, so the matching
     * sub-object must be present. A null in that chain throws instead of falling back to text.
     */
    private fun createMessageContent(): MessageContent = when (message?.toMessageType()) {
        MessageType.POSTBACK -> {
            messageContextPostbackType()
        }
        MessageType.ATTACHMENT -> {
            messageContextAttachmentType()
        }
        MessageType.QUICK_REPLY -> {
            messageQuickRepliesType()
        }
        MessageType.IMAGE-> {
            messageImageType()
        }
        else -> messageContextTextType()
    }

    private fun messageImageType(): MessageContent {
        return message?.attachment?.toMessageImage() as MessageContent
    }

    private fun messageContextPostbackType(): MessageContent =
        message?.postback?.toMessagePostback() as MessageContent

    private fun messageContextAttachmentType(): MessageContent =
        message?.attachment?.payload?.toMessagePayload() as MessageContent

    private fun messageQuickRepliesType(): MessageContent =
        message?.toMessageQuickRepliesContent() as MessageContent

    private fun messageContextTextType(): MessageContent =
        (message ?: MessageRaw.empty()).toMessageTextContent() as MessageContent


}
