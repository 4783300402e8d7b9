/*
 * Carries one invite signup from the API, including its pokes; every field is optional and null by
 * default.
 */
package com.renterio.invite_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteSignupsRaw(
    val created_at: String? = null,
    val name: String? = null,
    val status: String? = null,
    val pokes: List<PokeRaw>? = null,
    val allowed_poke: String? = null,
    val id: String? = null,
) {
    companion object
}
