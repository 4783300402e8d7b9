/*
 * Mutable employer record; the industry starts as UNDEFINED and the length of employment starts at
 * zero.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.utilities.empty

data class EmployerDetails(
    var employerName : String = String.empty(),
    var employmentIndustry: EmploymentIndustryType = EmploymentIndustryType.UNDEFINED,
    var lengthOfEmployment : Int = 0
)
