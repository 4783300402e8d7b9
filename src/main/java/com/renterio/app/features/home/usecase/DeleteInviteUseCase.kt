/*
 * Runs deleteInvite on the injected InviteRepository as a use case that takes no parameters.
 */
package com.renterio.app.features.home.usecase

import gl.InviteRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Delete invite data from db.
 */
class DeleteInviteUseCase(private val inviteRepository: InviteRepository) :
    UseCaseWithoutParams<Unit>() {

    override suspend fun run() = inviteRepository.deleteInvite()
}
