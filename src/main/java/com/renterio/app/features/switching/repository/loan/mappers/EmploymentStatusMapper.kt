/*
 * Converts an EmploymentStatus into the income-source code used by LoanRequestMapper.
 */
package com.renterio.app.features.switching.repository.loan.mappers

import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.utilities.empty

class EmploymentStatusMapper {
    /**
     * The codes are not consecutive: 4 and 7 are skipped. The else branch turns any status not
     * listed into an empty string.
     */
    fun map(employmentStatus: EmploymentStatus): String =
        when (employmentStatus) {
            EmploymentStatus.FULL_TIME -> "1"
            EmploymentStatus.PART_TIME -> "2"
            EmploymentStatus.SELF_EMPLOYED -> "3"
            EmploymentStatus.STUDENT -> "5"
            EmploymentStatus.PENSION -> "6"
            EmploymentStatus.UNEMPLOYED -> "8"
            else -> String.empty()
        }
}
