/*
 * Country selection screen state, starting in loading with no countries shown.
 */
package com.renterio.nationalities.ui.countrySelection

import com.renterio.nationalities.domain.model.Country

data class State(
    val countries: List<Country> = emptyList(),
    val isEmptyViewVisible: Boolean = false,
    val isLoadingVisible: Boolean = true
)
