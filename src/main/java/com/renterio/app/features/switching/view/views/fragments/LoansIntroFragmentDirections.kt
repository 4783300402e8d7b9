/*
 * Supplies argument-free NavDirections from the loans intro screen to the new-loan screen, built
 * only through the companion factory.
 */
package com.renterio.app.features.switching.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoansIntroFragmentDirections private constructor() {
    companion object {
        fun fromLoansIntroFragmentToNewLoanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.from_loansIntroFragment_to_newLoanFragment)
    }
}
