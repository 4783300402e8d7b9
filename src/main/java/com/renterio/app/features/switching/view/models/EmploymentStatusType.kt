/*
 * Fixed employment statuses, each pairing a display-name string resource with a string code for
 * the chosen value.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R

import java.io.Serializable

enum class EmploymentStatusType(
    val displayNameResource: Int,
    val code: String
) : Serializable {
    FULL_TIME(R.string.fullTimeEmployedKey, "1"),
    PART_TIME(R.string.partTimeEmployedKey, "2"),
    SELF_EMPLOYED(R.string.selfEmployedKey, "3"),
    TEMPORARILY_EMPLOYED(R.string.temporarilyEmployedKey, "4"),
    STUDENT(R.string.studentKey, "5"),
    PENSION(R.string.pensionKey, "6"),
    DISABILITY_BENEFITS(R.string.disabilityBenefitsKey, "7"),
    UNEMPLOYED(R.string.unemployedKey, "8"),
    /**
     * Declared last yet given code "0", so unlike the others its code is not its ordinal plus one.
     */
    UNDEFINED(R.string.chooseWithDotsKey, "0")
}
