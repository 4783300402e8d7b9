package com.renterio.invite_impl.data

import com.renterio.invite.domain.model.InviteSignupPoke
import com.renterio.invite_impl.data.remote.raw.InviteSignupPokeRaw
import com.renterio.ui.utils.toSafeString

/**
 * Maps the invite API's raw answers to the invite models; an absent field becomes an empty string,
 * as the older home entities mapped the same answer (InviteSignupPokeRaw.toInviteSignupPoke there).
 */
internal object RawToModelMapper {

    fun toInviteSignupPoke(raw: InviteSignupPokeRaw): InviteSignupPoke =
        InviteSignupPoke(
            id = raw.id.toSafeString(),
            createdAt = raw.created_at.toSafeString(),
            type = raw.type.toSafeString(),
        )
}
