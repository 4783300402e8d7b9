/*
 * Gives the argument-free navigation action from the deposit confirmation screen to the final
 * confirmation screen; the private constructor leaves only the companion factory.
 */
package com.renterio.app.features.investments.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class DepositConfirmationFragmentDirections private constructor() {
    companion object {
        fun fromDepositConfirmationFragmentToConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.from_depositConfirmationFragment_to_confirmationFragment)
    }
}
