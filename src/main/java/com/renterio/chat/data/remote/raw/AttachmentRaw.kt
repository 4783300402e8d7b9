/*
 * Holds one attachment's type and payload, both optional and null by default.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentRaw(
    val type: String? = null,
    val payload: PayloadRaw? = null
) {
    companion object
}
