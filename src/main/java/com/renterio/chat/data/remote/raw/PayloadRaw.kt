/*
 * Holds one message payload as read from JSON; each of its five fields defaults to null when
 * absent.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayloadRaw(
    val text: String? = null,
    val buttons: List<ButtonRaw>? = null,
    val template_type: String? = null,
    val url: String? = null,
    val elements: List<ElementRaw>? = null
) {
    companion object
}
