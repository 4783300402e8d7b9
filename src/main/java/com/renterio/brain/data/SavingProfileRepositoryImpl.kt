/*
 * Reads and writes the user's saving profile through SavingProfileApi and converts each raw API
 * result into a SavingProfile with mapToSavingProfile.
 */
package com.renterio.brain.data

import app.profile.SavingProfileRepository
import com.renterio.brain.data.remote.raw.OverdraftCorrectionRaw
import com.renterio.brain.data.remote.raw.SavingProfileRaw
import com.renterio.brain.domain.models.SavingProfile
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import saving_profile.api.SavingProfileApi

class SavingProfileRepositoryImpl(
    private val savingProfileApi: SavingProfileApi,
) : SavingProfileRepository {
    override suspend fun getSavingProfile(): Either<Failure, SavingProfile> =
        savingProfileApi.getSavingProfile().map { it.mapToSavingProfile() }

    /**
     * Sends the whole profile and returns the profile as the API reports it after saving, not the
     * object that was passed in.
     */
    override suspend fun updateSavingProfile(
        savingProfile: SavingProfile
    ): Either<Failure, SavingProfile> = savingProfileApi.saveSavingProfile(
        with(savingProfile) {
            SavingProfileRaw(
                saveInOverdraft = saveInOverdraft,
                goldPreference = null,
                overdraftCorrectionRaw = OverdraftCorrectionRaw(
                    amount = overdraftCorrection.amount.toString(),
                    currency = overdraftCorrection.currency.name
                )
            )
        }
    ).map { it.mapToSavingProfile() }
}
