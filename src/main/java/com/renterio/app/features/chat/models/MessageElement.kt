/*
 * Describes one element with text, an image and buttons, where buttonsList defaults to an empty
 * list yet still accepts null.
 */
package com.renterio.app.features.chat.models

data class MessageElement(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val buttonsList: List<MessageButton>? = emptyList()
)
