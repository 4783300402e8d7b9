/*
 * Holds whether saving in overdraft is enabled and the overdraft amount, built from a
 * SavingProfile and Serializable so it can be passed as a whole object.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.utilities.Amount
import java.io.Serializable

data class OverdraftView(
    val enabled: Boolean = false,
    val amount: Amount = Amount()
): Serializable {
    companion object {
        fun fromModel(savingProfile: SavingProfile?): OverdraftView {
            // A missing profile yields a disabled view with a default Amount, the same result as
            // calling the constructor with no arguments.
            return if (savingProfile == null) {
                OverdraftView(
                    enabled = false
                )
            } else {
                OverdraftView(
                    enabled = savingProfile.saveInOverdraft,
                    amount = savingProfile.overdraftCorrection
                )
            }
        }
    }
}
