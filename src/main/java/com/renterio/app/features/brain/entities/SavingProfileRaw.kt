/*
 * Maps a raw saving profile with nullable fields to and from the SavingProfile model.
 * toSavingRules fills in defaults for missing values, and fromSavingProfile builds the outgoing
 * form by putting the correction into the user-specific field.
 */
package com.renterio.app.features.brain.entities

import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.utilities.Amount

/**
 * Raw saving profile
 * @param save_in_overdraft Whether or not to save in overdraft.
 * @param overdraft_correction Overdraft correction amount.
 */
data class SavingProfileRaw(
    private val save_in_overdraft: Boolean? = false,
    private val overdraft_correction: OverdraftCorrectionRaw? = null,
    private val user_overdraft_correction: OverdraftCorrectionRaw? = null
) {
    /**
     * A null save_in_overdraft becomes false, and a missing overdraft_correction becomes a default
     * Amount(). user_overdraft_correction is not read here.
     */
    fun toSavingRules(): SavingProfile {
        return SavingProfile(
            saveInOverdraft = save_in_overdraft ?: false,
            overdraftCorrection = overdraft_correction?.toAmount() ?: Amount(),
        )
    }

    companion object {
        fun empty(): SavingProfileRaw {
            return SavingProfileRaw(
                save_in_overdraft = false,
                overdraft_correction = OverdraftCorrectionRaw.empty(),
                user_overdraft_correction = null
            )
        }

        /**
         * overdraft_correction is left null, so the model's correction is carried only in
         * user_overdraft_correction.
         */
        fun fromSavingProfile(savingProfile: SavingProfile): SavingProfileRaw {
            return SavingProfileRaw(
                save_in_overdraft = savingProfile.saveInOverdraft,
                overdraft_correction = null,
                user_overdraft_correction = OverdraftCorrectionRaw.fromAmount(savingProfile.overdraftCorrection)
            )
        }
    }
}
