/*
 * Holds an element's texts, image URL and buttons; Moshi generates its adapter, and an omitted
 * buttonsList becomes empty.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageElement(
    val title:String,
    val subtitle:String,
    val imageUrl: String,
    val buttonsList: List<MessageButton>? = emptyList()
)
