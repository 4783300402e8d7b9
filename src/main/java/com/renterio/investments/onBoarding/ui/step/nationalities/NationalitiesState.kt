/*
 * Screen state for the nationalities step; selectedNationalities holds codes, which are compared
 * with Nationality.code when picker options are filtered.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import com.renterio.nationalities.domain.model.Nationality

internal data class NationalitiesState(
    val availableOptions: List<Nationality>,
    val selectedNationalities: List<String>,
    val shouldShowAddNationalitiesButton: Boolean,
    val shouldForceNationalityPicker: Boolean,
    val isLoading: Boolean = false
)
