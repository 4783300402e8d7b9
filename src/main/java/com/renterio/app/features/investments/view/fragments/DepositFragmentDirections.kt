/*
 * Gives the argument-free navigation action from the deposit screen to its confirmation screen;
 * the private constructor leaves only the companion factory.
 */
package com.renterio.app.features.investments.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class DepositFragmentDirections private constructor() {
    companion object {
        fun fromDepositFragmentToDepositConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.from_depositFragment_to_depositConfirmationFragment)
    }
}
