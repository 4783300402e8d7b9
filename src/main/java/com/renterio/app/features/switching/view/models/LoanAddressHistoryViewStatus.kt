/*
 * Screen states for address history, with separate moved-in and moved-out picker states so the
 * picked date can be routed to the matching field.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.brain.view.models.CurrentDateIntView

sealed class LoanAddressHistoryViewStatus {
    data class ValidationErrors(val errorListStringId: List<ErrorStringId>) :
        LoanAddressHistoryViewStatus()

    data class MovedInDatePicker(val currentDayInInt: CurrentDateIntView) :
        LoanAddressHistoryViewStatus()

    data class MovedOutDatePicker(val currentDayInInt: CurrentDateIntView) :
        LoanAddressHistoryViewStatus()
}
