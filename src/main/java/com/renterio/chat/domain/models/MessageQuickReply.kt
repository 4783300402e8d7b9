/*
 * Holds one quick-reply choice as three required strings: content_type, title and payload.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageQuickReply(
    val content_type: String,
    val title: String,
    val payload: String,
)
