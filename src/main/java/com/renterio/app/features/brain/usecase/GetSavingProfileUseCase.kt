/*
 * Use case with no parameters that returns the saving profile from SavingProfileRepository, typed
 * as the SavingProfile model rather than the raw network type.
 */
package com.renterio.app.features.brain.usecase

import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.app.features.brain.repository.SavingProfileRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetSavingProfileUseCase(
    private val savingProfileRepository: SavingProfileRepository
) : UseCaseWithoutParams<SavingProfile>() {
    override suspend fun run() = savingProfileRepository.getSavingProfile()
}
