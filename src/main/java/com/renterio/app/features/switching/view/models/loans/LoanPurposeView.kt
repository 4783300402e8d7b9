/*
 * Holds the loan purpose screen's state, which starts with an UNDEFINED purpose, and its two
 * navigation outcomes.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.view.models.LoanPurpose

object LoanPurposeView {

    sealed class Navigation {

        object GoBack : Navigation()

        object ShowNoPurposeSelected : Navigation()
    }

    data class State(val purpose: LoanPurpose = LoanPurpose.UNDEFINED)

}
