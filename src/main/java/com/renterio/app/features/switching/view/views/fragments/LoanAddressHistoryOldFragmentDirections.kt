/*
 * Supplies the navigation action from the old loan address history screen to the old previous
 * address screen, with no arguments.
 */
package com.renterio.app.features.switching.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class LoanAddressHistoryOldFragmentDirections private constructor() {
    companion object {
        fun actionLoanAddressHistoryOldFragmentToLoanPreviousAddressOldFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanAddressHistoryOldFragment_to_loanPreviousAddressOldFragment)
    }
}
