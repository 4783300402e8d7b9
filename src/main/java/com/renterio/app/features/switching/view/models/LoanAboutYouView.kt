/*
 * Immutable snapshot of the about-you form answers; the moved-in date and rent amount are
 * nullable, so either may be absent.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.utilities.Amount
import java.util.Date

data class LoanAboutYouView(
    val genderType: GenderType,
    val maritalStatusType: MaritalStatusType,
    val numberOfDependantsType: NumberOfDependantsType,
    val phoneNumber: String,
    val whenMoved: Date?,
    val residentialTypeType: ResidentialTypeType,
    val rentAmount: Amount?
)
