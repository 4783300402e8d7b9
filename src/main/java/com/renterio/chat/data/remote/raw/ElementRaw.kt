/*
 * Decodes one attachment payload element; ChatMessageRaw.toMessage maps each into a MessageElement
 * with empty-string defaults.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementRaw(
    val title: String? = null,
    val subtitle: String? = null,
    val image_url: String? = null,
    val buttons: List<ButtonRaw>? = null
)
