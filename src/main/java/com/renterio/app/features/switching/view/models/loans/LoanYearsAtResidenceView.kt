/*
 * Holds the years-at-address step's state and its effects: going to the previous address step,
 * going back, or reporting that no choice was made.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.R
import com.renterio.app.features.switching.models.loan.YearsAtAddress

object LoanYearsAtResidenceView {

    /**
     * The call-to-action label is a string resource id, which is doneKey unless a caller sets
     * another.
     */
    data class State(
        val yearsAtAddress: YearsAtAddress = YearsAtAddress.UNDEFINED,
        val ctaStringResource: Int = R.string.doneKey
    )

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object PreviousAddress : NavigateTo()
            object GoBack : NavigateTo()
        }

        object ShowNoChoiceError : Effect()
    }
}
