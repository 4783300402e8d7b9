/*
 * Holds the saving profile as received in JSON and maps it to the domain SavingProfile.
 */
package com.renterio.brain.data.remote.raw

import com.renterio.brain.domain.models.SavingProfile
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass
import ys.AmountParser

@JsonClass(generateAdapter = true)
data class SavingProfileRaw(
    val save_in_overdraft: Boolean? = false,
    val overdraft_correction: OverdraftCorrectionRaw? = null,
    val user_overdraft_correction: OverdraftCorrectionRaw? = null
) {
    /**
     * A null save_in_overdraft becomes false. A null overdraft_correction yields the default
     * Amount().
     */
    fun toSavingProfile(): SavingProfile {
        return SavingProfile(
            isSaveInOverdraft = save_in_overdraft ?: false,
            overdraftCorrection = overdraft_correction?.let {
                // The amount and currency strings are handed to AmountParser and Currencies as
                // they stand, even if they are null.
                Amount(
                    value = AmountParser.parse(it.amount),
                    currency = Currencies.fromId(it.currency)
                )

            } ?: Amount()
        )
    }

    companion object
}
