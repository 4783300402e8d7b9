/*
 * Models one chat message button for Moshi; url and payload may be null.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageButton(
    val title: String,
    val type: MessageButtonType,
    val url: String?,
    val payload: String?,
)
