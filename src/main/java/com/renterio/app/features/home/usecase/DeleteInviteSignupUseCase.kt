/*
 * Runs deleteInviteSignups on the injected ProfileDataSource as a use case that takes no
 * parameters.
 */
package com.renterio.app.features.home.usecase

import gl.ProfileDataSource
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Delete invite signups data from db.
 */
class DeleteInviteSignupUseCase(private val inviteSignupsRepository: ProfileDataSource) :
    UseCaseWithoutParams<Unit>() {

    /**
     * Returns the data source call's result directly.
     */
    override suspend fun run() = inviteSignupsRepository.deleteInviteSignups()
}
