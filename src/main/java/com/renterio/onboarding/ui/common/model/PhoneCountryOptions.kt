/*
 * Groups country choices into suggested and other lists; both default to empty.
 */
package com.renterio.onboarding.ui.common.model

data class PhoneCountryOptions(
    val suggested: List<PhoneCountry> = emptyList(),
    val other: List<PhoneCountry> = emptyList(),
)
