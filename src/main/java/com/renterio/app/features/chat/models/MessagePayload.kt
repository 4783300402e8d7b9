/*
 * Holds structured payload content that carries a MessagePayloadType and optional text, buttons
 * and elements, where buttons and elements default to null.
 */
package com.renterio.app.features.chat.models

data class MessagePayload(
    override val messageType: MessageType,
    val messagePayloadType: MessagePayloadType,
    val text: String?,
    val buttons: List<MessageButton>? = null,
    val elements: List<MessageElement>? = null
) : MessageContent
