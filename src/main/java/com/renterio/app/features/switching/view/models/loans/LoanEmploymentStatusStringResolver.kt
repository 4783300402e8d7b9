/*
 * Turns an employment status and an employer name into display text from Android string resources,
 * or returns null when no text applies. The blank-name check runs first, so a status that requires
 * an employer never formats an empty name.
 */
package com.renterio.app.features.switching.view.models.loans

import android.content.res.Resources
import com.renterio.app.R
import com.renterio.app.features.switching.models.loan.EmploymentStatus

class LoanEmploymentStatusStringResolver(private val resources: Resources) {

    fun resolve(employmentStatus: EmploymentStatus, employerName: String): String? {

        // No text when the status needs an employer but none was given
        if (employmentStatus.requiresEmployer() && employerName.isBlank()) return null

        // There is no else branch, so adding an EmploymentStatus constant will not compile until
        // it is handled here.
        return when (employmentStatus) {
            // The three employed statuses pass employerName as the format argument to their
            // string.
            EmploymentStatus.FULL_TIME ->
                resources.getString(
                    R.string.loans_fullTimeEmployedAt,
                    employerName
                )

            EmploymentStatus.PART_TIME ->
                resources.getString(
                    R.string.loans_partTimeEmployedAt,
                    employerName
                )

            EmploymentStatus.SELF_EMPLOYED ->
                resources.getString(
                    R.string.loans_selfEmployedAt,
                    employerName
                )

            // Student, pension and unemployed use fixed strings and ignore employerName, even when
            // it is blank.
            EmploymentStatus.STUDENT -> resources.getString(R.string.studentKey)
            EmploymentStatus.PENSION -> resources.getString(R.string.pensionKey)

            EmploymentStatus.UNEMPLOYED -> resources.getString(R.string.unemployedKey)
            // UNDEFINED also gives null, so callers get null both for this case and for a missing
            // required employer.
            EmploymentStatus.UNDEFINED -> null
        }
    }
}
