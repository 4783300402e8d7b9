/*
 * Sends a poke action for one invite signup through InviteRepository.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.InviteSignupPoke
import com.renterio.app.features.home.repository.InviteRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class InviteSignupsPokeUseCase(private val inviteRepository: InviteRepository) :
    UseCase<InviteSignupPoke, InviteSignupsPokeUseCase.Params>() {

    /**
     * Wraps params.type in a one-entry map keyed "type". That map and the signup id go to the
     * repository's postInviteSignupsAction.
     */
    override suspend fun run(params: Params): Either<Failure, InviteSignupPoke> =
        inviteRepository.postInviteSignupsAction(params.id, mapOf("type" to params.type))

    /**
     * id names the invite signup, and type is sent as the value of the "type" entry.
     */
    data class Params(val id: String, val type: String)
}

const val TYPE = "type"
