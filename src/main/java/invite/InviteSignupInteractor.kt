package invite

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.InviteSignupPoke
import com.renterio.rest.interactor.UseCase
import gl.InviteRepository

/**
 * Sends an action (a nudge or a thank-you, InviteAllowedActions' names) to one of the user's invite
 * sign-ups: POST /v1/invite_signups/{id}/pokes with the action as its type.
 */
class InviteSignupInteractor(private val inviteRepository: InviteRepository) :
    UseCase<InviteSignupPoke, InviteSignupInteractor.Params>() {

    override suspend fun run(params: Params): Either<Failure, InviteSignupPoke> =
        inviteRepository.postInviteSignupsAction(params.id, mapOf("type" to params.type))

    data class Params(val id: String, val type: String)
}
