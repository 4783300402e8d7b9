/*
 * Offers three navigation actions from the loan request "about you" screen: to address update,
 * years at residence, and income. Each action wraps only an action id, so none of these
 * destinations receive arguments. The private constructor leaves the companion functions as the
 * only entry point.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoanRequestAboutYouFragmentDirections private constructor() {
    companion object {
        fun actionLoanRequestAboutYouFragmentToUpdateAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestAboutYouFragment_to_updateAddressFragment)

        fun actionLoanRequestAboutYouFragmentToLoanYearsAtResidenceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestAboutYouFragment_to_loanYearsAtResidenceFragment)
        fun actionLoanRequestAboutYouFragmentToLoanRequestYourIncomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestAboutYouFragment_to_loanRequestYourIncomeFragment)
    }
}
