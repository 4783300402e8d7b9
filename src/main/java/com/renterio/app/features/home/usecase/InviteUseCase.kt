/*
 * Wraps the invite repository in a parameterless observable use case; run returns getInvite's
 * result as is, adding no mapping or handling.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.repository.InviteRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class InviteUseCase(private val inviteRepository: InviteRepository) : ObservableUseCaseWithoutParams<Invite>() {

    public override suspend fun run() = inviteRepository.getInvite()
}
