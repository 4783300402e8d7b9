/*
 * Carries one signup poke from the API; every field is optional and null by default.
 */
package com.renterio.invite_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteSignupPokeRaw(
    val id: String? = null,
    val created_at: String? = null,
    val type: String? = null,
) {
    companion object
}
