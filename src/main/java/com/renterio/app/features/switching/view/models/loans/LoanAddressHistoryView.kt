/*
 * Holds the screen State, an optional address with optional move-in and move-out dates, and a
 * sealed Effect hierarchy for navigation, the two date pickers and validation errors.
 */
package com.renterio.app.features.switching.view.models.loans

import java.util.Date

object LoanAddressHistoryView {
    data class State(
        val address: String? = null,
        val movedIn: Date? = null,
        val movedOut: Date? = null
    )
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object AboutYou : NavigateTo()
            object GoBack : NavigateTo()
            object PreviousAddress : NavigateTo()
        }

        /**
         * Each picker gets both dates, so the chosen date can be checked against the other end of
         * the range.
         */
        data class ShowMovedInPicker(val movedIn: Date?, val movedOut: Date?) : Effect()
        data class ShowMovedOutPicker(val movedIn: Date?, val movedOut: Date?) : Effect()

        data class ShowValidationError(val errors: List<Int>) : Effect()
    }
}
