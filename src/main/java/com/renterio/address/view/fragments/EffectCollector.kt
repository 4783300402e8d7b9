/*
 * Carries out one-shot screen effects on the fragment through its navigation controller: going
 * back with or without a result, opening postal code search, or opening the country picker. Null
 * effects are ignored, and each effect triggers exactly one navigation call.
 */
package com.renterio.address.view.fragments

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renterio.address.view.models.RetrieveAddressView
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val fragment: RetrieveAddressFragment) :
    FlowCollector<RetrieveAddressView.Effect?> {

    override suspend fun emit(value: RetrieveAddressView.Effect?) {
        if (value != null) {
            when (value) {
                // Send the retrieved address back to the caller
                is RetrieveAddressView.Effect.Navigate.BackWithResult -> {
                    // The result is published to the parent fragment manager under the
                    // retrieve_address request key before navigating up, so a listener registered
                    // for that key receives the address stored under key_retrieved_address.
                    val result = bundleOf("key_retrieved_address" to value.address)
                    fragment.parentFragmentManager.setFragmentResult("retrieve_address", result)
                    fragment.findNavController().navigateUp()
                }

                // Go back as-is
                RetrieveAddressView.Effect.Navigate.Back -> fragment.findNavController().navigateUp()

                is RetrieveAddressView.Effect.Navigate.PostalCodeSearch -> fragment.findNavController()
                    .navigate(
                        AddressDirections.toAddressSearch(
                            postalCode = value.postalCode
                        )
                    )

                // The nationalities graph is reused for choosing a country by opening it with the
                // COUNTRY picker type.
                RetrieveAddressView.Effect.Navigate.CountryPicker -> fragment.findNavController()
                    .navigate(
                        AddressDirections.toNavGraphNationalities(
                            uiType = NationalityPickerUiType.COUNTRY,
                        )
                    )
            }
        }
    }
}
