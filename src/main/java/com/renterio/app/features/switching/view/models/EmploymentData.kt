/*
 * Pairs an employment status with employer details, which stay null until they are set.
 */
package com.renterio.app.features.switching.view.models

data class EmploymentData(
    var employmentStatus: EmploymentStatusType = EmploymentStatusType.UNDEFINED,
    var employerDetails: EmployerDetails? = null
)
