/*
 * Holds a raw chat message and classifies it into a MessageType, then builds text or quick-reply
 * content from its own fields. Callers pick the builder that matches toMessageType's result.
 * Attachment and postback are public, so their own converters can be reached directly. The
 * companion also wraps a MessageButton's payload and title as a postback-only message.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.models.MessageContent
import com.renterio.app.features.chat.models.MessageQuickReplies
import com.renterio.app.features.chat.models.MessageQuickReply
import com.renterio.app.features.chat.models.MessageText
import com.renterio.app.features.chat.models.MessageType
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class MessageRaw(
    val attachment: AttachmentRaw? = null,
    private val text: String? = null,
    val postback: PostbackRaw? = null,
    private val quick_replies: List<QuickReplyRaw>? = null
) {

    /**
     * Checks run in priority order, so a message carrying both an attachment and quick replies
     * counts as an attachment. An attachment whose type equals MessageType.IMAGE.type gives IMAGE,
     * and any other attachment gives ATTACHMENT. TEXT is the fallback once attachment, postback
     * and non-empty quick_replies are all absent.
     */
    fun toMessageType(): MessageType = when {
        attachment?.type == MessageType.IMAGE.type ->
            MessageType.IMAGE
        attachment != null ->
            MessageType.ATTACHMENT
        postback != null ->
            MessageType.POSTBACK
        quick_replies?.isNotEmpty() == true ->
            MessageType.QUICK_REPLY
        else ->
            MessageType.TEXT
    }

    fun toMessageTextContent(): MessageContent = MessageText(
        messageType = MessageType.TEXT,
        text = text.toSafeString()
    )

    fun toMessageQuickRepliesContent(): MessageContent = MessageQuickReplies(
        messageType = MessageType.QUICK_REPLY,
        text = text.toSafeString(),
        quickReplies = toQuickReplyList()
    )

    /**
     * Null and empty lists both yield an empty list, so the quick-reply content never gets a null
     * list. isNullOrEmpty smart-casts quick_replies, which lets the else branch map without a null
     * check.
     */
    private fun toQuickReplyList(): List<MessageQuickReply> = when {
        quick_replies.isNullOrEmpty() ->
            emptyList()
        else ->
            quick_replies.map(QuickReplyRaw::toMessageQuickReply)
    }

    companion object {
        fun empty(): MessageRaw = MessageRaw(
            attachment = AttachmentRaw.empty(),
            text = String.empty(),
            postback = PostbackRaw.empty(),
            quick_replies = null
        )

        /**
         * Only postback is set and attachment stays null, so toMessageType on the result reaches
         * the POSTBACK branch.
         */
        fun toPostbackRaw(
            message: MessageButton
        ): MessageRaw = MessageRaw(
            postback = PostbackRaw(
                payload = message.payload,
                title = message.title
            )
        )
    }

}
