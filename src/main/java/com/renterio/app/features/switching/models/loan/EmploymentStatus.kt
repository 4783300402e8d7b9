/*
 * Employment statuses, with a check for which ones need an employer.
 */
package com.renterio.app.features.switching.models.loan

enum class EmploymentStatus {
    FULL_TIME, PART_TIME, SELF_EMPLOYED, STUDENT, PENSION, UNEMPLOYED, UNDEFINED;

    /**
     * The when has no else branch, so adding a constant fails compilation until it is placed here.
     */
    fun requiresEmployer() = when(this) {
        FULL_TIME, PART_TIME, SELF_EMPLOYED -> true
        STUDENT, PENSION, UNEMPLOYED, UNDEFINED -> false
    }
}
