/*
 * Holds a quick reply's content type, title and payload strings from JSON, each null when absent.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickReplyRaw(
    val content_type: String? = null,
    val title: String? = null,
    val payload: String? = null
) {
    companion object
}
