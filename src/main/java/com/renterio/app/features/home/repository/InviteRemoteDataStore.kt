/*
 * Calls InviteService to fetch the current invite and to post a signup action, converting each raw
 * response into its domain model and returning it as an Either of Failure or value through
 * onNetworkRequest.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.entities.InviteRaw
import com.renterio.app.features.home.entities.InviteSignupPokeRaw
import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.model.InviteSignupPoke
import com.renterio.app.features.home.service.InviteService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class InviteRemoteDataStore(private val inviteService: InviteService): BaseNetworkRequest() {

    suspend fun getInvite(): Either<Failure, Invite> {
        return onNetworkRequest(
            request = inviteService.getInvite(),
            transform = { it.toInvite() },
            default = InviteRaw.empty()
        )
    }

    /**
     * id and map are passed to the service unchanged; InviteSignupPokeRaw.empty() is given as the
     * default raw value.
     */
    suspend fun postInviteSignupsAction(id: String, map: Map<String, String>): Either<Failure, InviteSignupPoke> {
        return onNetworkRequest(
            request = inviteService.postInviteSignupsAction(id, map),
            transform = { it.toInviteSignupPoke() },
            default = InviteSignupPokeRaw.empty()
        )
    }
}
