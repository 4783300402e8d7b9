/*
 * Carries the raw JSON fields of a saver record; each is nullable and defaults to null, so absent
 * keys still decode.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaverRaw(
    val user_enabled_at: String? = null,
    val paused: Boolean? = null,
    val mood: String? = null,
    val paused_until: String? = null,
    val type: String? = null,
) {
    companion object
}
