/*
 * Carries a poke's type and creation time; both are optional and null by default.
 */
package com.renterio.invite_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PokeRaw(
    val type: String? = null,
    val created_at: String? = null,
) {
    companion object
}
