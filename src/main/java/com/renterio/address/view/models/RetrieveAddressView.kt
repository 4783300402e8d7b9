/*
 * Defines the retrieve-address screen contract: navigation effects for one-off moves, country and
 * county visibility flags, and the immutable state holding the address being edited.
 */
package com.renterio.address.view.models

import com.renterio.address.models.AddressResult
import app.resources2.StringResourceIds2

object RetrieveAddressView {

    sealed class Effect {
        /**
         * Back returns with nothing, while BackWithResult hands the edited AddressResult to the
         * previous screen.
         */
        sealed class Navigate : Effect() {
            data class PostalCodeSearch(
                val postalCode: String,
            ) : Navigate()

            object CountryPicker : Navigate()

            object Back : Navigate()

            data class BackWithResult(
                val address: AddressResult,
            ) : Navigate()
        }
    }

    data class CountryAndCountyVisibility(
        val isCountyFieldRequired: Boolean,
        val isCountryFieldRequired: Boolean,
        val isCountryPickerRequired: Boolean,
    )

    /**
     * Both title fields are Int resource ids. headerTitle stays null unless one is supplied, and
     * the CTA starts enabled.
     */
    data class State(
        val screenTitle: Int = StringResourceIds2.updateAddressKey,
        val address: AddressResult,
        val isPostalCodeSearchEnabled: Boolean,
        val headerTitle: Int? = null,
        val countryCountyVisibility: CountryAndCountyVisibility,
        val isCtaEnabled: Boolean = true,
    )
}
