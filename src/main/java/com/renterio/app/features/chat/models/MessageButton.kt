/*
 * Describes a message button, where url and payload may be null but title and type are required.
 */
package com.renterio.app.features.chat.models

data class MessageButton(
    val title: String,
    val type: MessageButtonType,
    val url: String?,
    val payload: String?
)
