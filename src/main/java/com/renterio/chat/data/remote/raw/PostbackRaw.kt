/*
 * Holds a postback's payload and title strings from JSON, both null when absent.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostbackRaw(
    val payload: String? = null,
    val title: String? = null
) {
    companion object
}
