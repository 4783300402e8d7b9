/*
 * Holds one reply option's content type, title and payload.
 */
package com.renterio.app.features.chat.models

data class MessageQuickReply(
    val content_type: String,
    val title: String,
    val payload: String
)
