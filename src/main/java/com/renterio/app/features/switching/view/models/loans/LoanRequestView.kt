/*
 * Lists the effects a loan request screen can emit: going back, showing results with a
 * recommendation, or showing that there are none.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.LoanResponseRecommendation

object LoanRequestView {

    sealed class Effect {
        object GoBack : Effect()
        data class GoToLoanResults(val recommendation: LoanResponseRecommendation) : Effect()
        object GoToNoLoanResults : Effect()
    }
}
