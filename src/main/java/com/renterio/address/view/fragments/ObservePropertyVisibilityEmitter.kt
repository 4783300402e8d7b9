/*
 * Applies each visibility value's three flags to the county field, country field and country
 * picker, one flag per view.
 */
package com.renterio.address.view.fragments

import android.view.View
import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.FlowCollector

internal class ObservePropertyVisibilityEmitter(
    private val fragment: RetrieveAddressFragment
) : FlowCollector<RetrieveAddressView.CountryAndCountyVisibility> {

    override suspend fun emit(value: RetrieveAddressView.CountryAndCountyVisibility) {
        with(fragment.binding) {
            tilCounty.visibility = if (value.isCountyFieldRequired) {
                View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so hidden fields take no space in the layout.
                View.GONE
            }

            tilCountry.visibility = if (value.isCountryFieldRequired) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The picker and country field are set independently, so both may show, or neither.
            pmrCountry.visibility = if (value.isCountryPickerRequired) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
