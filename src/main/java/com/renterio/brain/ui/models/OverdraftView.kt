/*
 * A serializable view of the overdraft settings in a saving profile, built only through fromModel.
 */
package com.renterio.brain.ui.models

import com.renterio.brain.domain.models.SavingProfile
import com.renterio.utilities.Amount

import java.io.Serializable

data class OverdraftView(
    val enabled: Boolean = false,
    val amount: Amount = Amount(),
) : Serializable {
    companion object {
        /**
         * A null profile gives the defaults: disabled, with a default Amount(). Otherwise
         * saveInOverdraft and overdraftCorrection become enabled and amount.
         */
        fun fromModel(
            savingProfile: SavingProfile?
        ) = savingProfile?.let {
            OverdraftView(
                enabled = savingProfile.saveInOverdraft,
                amount = savingProfile.overdraftCorrection
            )
        } ?: OverdraftView()
    }
}
