/*
 * Screen states for the about-you step: validation errors, three bottom sheets, a date picker, and
 * showing or hiding the address-history row.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.brain.view.models.CurrentDateIntView

sealed class LoanAboutYouViewStatus {
    data class ValidationErrors(val errorListStringId: List<ErrorStringId>) :
        LoanAboutYouViewStatus()

    object HelpBottomSheet : LoanAboutYouViewStatus()
    object YourGenderBottomSheet : LoanAboutYouViewStatus()
    object NumberOfDependantsBottomSheet : LoanAboutYouViewStatus()
    data class DatePicker(val currentDayInInt: CurrentDateIntView) : LoanAboutYouViewStatus()
    /**
     * Show and hide are separate objects, so the view receives the target visibility rather than a
     * toggle.
     */
    object ShowAddressHistoryRow : LoanAboutYouViewStatus()
    object HideAddressHistoryRow : LoanAboutYouViewStatus()
}
