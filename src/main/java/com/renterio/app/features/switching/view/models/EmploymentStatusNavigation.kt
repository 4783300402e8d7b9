/*
 * Status-screen navigation: go back, or open details carrying the chosen status.
 */
package com.renterio.app.features.switching.view.models

sealed class EmploymentStatusNavigation {

    data class EmploymentDetails(val employmentStatusType: EmploymentStatusType) : EmploymentStatusNavigation()
    object GoBack : EmploymentStatusNavigation()
}
