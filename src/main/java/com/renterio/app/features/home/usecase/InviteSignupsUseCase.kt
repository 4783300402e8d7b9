/*
 * Exposes the repository's invite signups as a parameterless observable use case, where run
 * returns getInviteSignups' result unchanged, without mapping or filtering.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.InviteSignups
import com.renterio.app.features.home.repository.InviteSignupsRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class InviteSignupsUseCase(
    private val inviteSignupsRepository: InviteSignupsRepository
) : ObservableUseCaseWithoutParams<List<InviteSignups>>() {

    public override suspend fun run() =
        inviteSignupsRepository.getInviteSignups()
}
