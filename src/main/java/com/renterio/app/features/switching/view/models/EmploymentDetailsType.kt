/*
 * Kinds of employment, each tied to a display string resource and a code string.
 */
package com.renterio.app.features.switching.view.models

import androidx.annotation.StringRes
import com.renterio.app.R

import java.io.Serializable

/**
 * Serializable so a value can go through Java serialization; codes run from "1" to "8" in
 * declaration order.
 */
enum class EmploymentDetailsType(@StringRes val displayNameResource: Int, val code: String) : Serializable {
	FULL_TIME(R.string.fullTimeEmployedKey,"1"),
	PART_TIME(R.string.partTimeEmployedKey,"2"),
	SELF_EMPLOYED(R.string.selfEmployedKey,"3"),
	TEMPORARILY_EMPLOYED(R.string.temporarilyEmployedKey,"4"),
	STUDENT(R.string.studentKey,"5"),
	PENSION(R.string.pensionKey,"6"),
	DISABILITY_BENEFITS(R.string.disabilityBenefitsKey,"7"),
	UNEMPLOYED(R.string.unemployedKey,"8")
}
