/*
 * Maps a raw signup poke, made of its id, creation time and type, onto InviteSignupPoke by passing
 * each nullable string through toSafeString. The timestamp stays a string and is never parsed.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.InviteSignupPoke
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class InviteSignupPokeRaw(
    private val id: String? = null,
    private val created_at: String? = null,
    private val type: String? = null,
) {

    fun toInviteSignupPoke() =
        InviteSignupPoke(
            id = id.toSafeString(),
            createdAt = created_at.toSafeString(),
            type = type.toSafeString(),
        )

    companion object {
        fun empty(): InviteSignupPokeRaw = InviteSignupPokeRaw(
            id = String.empty(),
            created_at = String.empty(),
            type = String.empty(),
        )
    }
}
