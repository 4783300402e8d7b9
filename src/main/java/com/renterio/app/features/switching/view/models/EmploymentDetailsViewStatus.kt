/*
 * Lists the states an employment-details screen can receive: a chosen status, picker lists for
 * years and months, updated counts, and two errors.
 */
package com.renterio.app.features.switching.view.models

sealed class EmploymentDetailsViewStatus {

    data class EmploymentStatus(val employmentStatus: EmploymentStatusType) : EmploymentDetailsViewStatus()
    data class YearsBottomSheet(val numbersList: List<Int>) : EmploymentDetailsViewStatus()
    data class MonthsBottomSheet(val numbersList: List<Int>) : EmploymentDetailsViewStatus()
    data class UpdateYears(val years: Int) : EmploymentDetailsViewStatus()
    data class UpdateMonths(val months: Int) : EmploymentDetailsViewStatus()

    /**
     * Neither error carries data, so each is a singleton object.
     */
    object ValidationError : EmploymentDetailsViewStatus()
    object NoSelectionSnackBarError : EmploymentDetailsViewStatus()
}
