/*
 * Use case that sends an edited SavingProfile to SavingProfileRepository and returns the
 * repository's Either, which holds either a Failure or the updated profile.
 */
package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.app.features.brain.repository.SavingProfileRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateSavingProfileUseCase(
    private val savingProfileRepository: SavingProfileRepository
) : UseCase<SavingProfile, UpdateSavingProfileUseCase.Params>() {
    /**
     * Wraps the single profile so that it fits the generic UseCase parameter type.
     */
    data class Params(val savingProfile: SavingProfile)

    override suspend fun run(params: Params): Either<Failure, SavingProfile> =
        savingProfileRepository.updateSavingProfile(params.savingProfile)
}
