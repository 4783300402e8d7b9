/*
 * Reads and updates the user's saving profile over the network. The interface declares the two
 * suspend calls. The nested SavingProfileDataSource implements them by passing each
 * SavingProfileService result to BaseNetworkRequest.onNetworkRequest, along with a mapper from the
 * raw response to SavingProfile and SavingProfileRaw.empty() as the third argument. Results come
 * back as Either, with Failure on the left.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.entities.SavingProfileRaw
import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.app.features.brain.service.SavingProfileService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface SavingProfileRepository {
    suspend fun updateSavingProfile(savingProfile: SavingProfile): Either<Failure, SavingProfile>
    suspend fun getSavingProfile(): Either<Failure, SavingProfile>

    class SavingProfileDataSource(private val savingProfileService: SavingProfileService) :
        BaseNetworkRequest(), SavingProfileRepository {

        override suspend fun updateSavingProfile(savingProfile: SavingProfile): Either<Failure, SavingProfile> {
            // The domain object is converted with SavingProfileRaw.fromSavingProfile before
            // sending. The service call is evaluated as an argument, so it runs before
            // onNetworkRequest does.
            return onNetworkRequest(
                savingProfileService.updateSavingProfile(
                    SavingProfileRaw.fromSavingProfile(
                        savingProfile
                    )
                ),
                { it.toSavingRules() },
                SavingProfileRaw.empty()
            )
        }

        override suspend fun getSavingProfile(): Either<Failure, SavingProfile> {
            return onNetworkRequest(
                savingProfileService.getSavingProfile(),
                { it.toSavingRules() },
                SavingProfileRaw.empty()
            )
        }
    }
}
