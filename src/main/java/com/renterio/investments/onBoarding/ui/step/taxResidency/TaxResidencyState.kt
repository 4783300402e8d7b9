/*
 * Immutable state of the tax residency screen, changed through copy.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyCountry

data class TaxResidencyState constructor(
    val taxResidencyCountries: List<TaxResidencyCountry>,
    val selectedCountry: String?,
    val taxId: String?,
    val hasForeignStatus: Boolean,
    val isLoading: Boolean = false,
) {
    /**
     * Matches selectedCountry by alpha2Code and takes the first match, or gives null when no
     * country matches.
     */
    fun findSelectedCountry(): TaxResidencyCountry? =
        taxResidencyCountries.firstOrNull { it.alpha2Code == selectedCountry }
}
