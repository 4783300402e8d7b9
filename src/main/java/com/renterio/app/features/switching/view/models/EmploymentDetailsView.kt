/*
 * Immutable form of the EmployerDetails fields, with no defaults, so each field must be given.
 */
package com.renterio.app.features.switching.view.models

data class EmploymentDetailsView(
	val employerName: String,
	val employmentIndustry: EmploymentIndustryType,
	val lengthOfEmployment: Int)
