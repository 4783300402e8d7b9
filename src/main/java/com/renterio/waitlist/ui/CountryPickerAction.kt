/*
 * Actions a country picker flow can send; only SelectCountry carries data, the countries to offer.
 */
package com.renterio.waitlist.ui

import com.renterio.nationalities.domain.model.Country

sealed class CountryPickerAction {
    object Cancel : CountryPickerAction()
    object Confirm : CountryPickerAction()
    object Dismiss : CountryPickerAction()
    data class SelectCountry(val countries: List<Country>) : CountryPickerAction()
}
