/*
 * Feeds results from other screens back into the About You form. The fragment registers an
 * instance as a result listener, and each call picks a handler by resultType and rewrites the view
 * model's state flow through update. Each handler acts only when its key holds an object of the
 * expected type. Each assumes the current state is Content, since the cast throws for any other
 * state.
 */
package com.renterio.onboarding.ui.aboutyou

import android.os.Bundle
import com.renterio.address.models.AddressResult
import com.renterio.nationalities.domain.model.Nationality
import kotlinx.coroutines.flow.update

/**
 * Fragment result listener; a [resultType] of 0 handles the nationality result,
 * any other value handles the address lookup result.
 */
class AboutYouResultListener(
    private val fragment: AboutYouFragment,
    private val resultType: Int,
) : (String, Bundle) -> Unit {
    /**
     * The requestKey is ignored, so the resultType fixed at construction alone decides which
     * handler runs.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (resultType) {
            0 -> onNationalityResultReceived(bundle)
            else -> onAddressLookupResultReceived(bundle)
        }
    }

    private fun onNationalityResultReceived(bundle: Bundle) {
        // A missing key or a value of another type gives null, so the state is left unchanged.
        bundle.get("nationality")
            ?.let { it as? Nationality }
            ?.apply {
                fragment.viewModel.stateFlow.update { currentState ->
                    (currentState as AboutYouView.State.Content).copy(
                        nationality = AboutYouNationalityField(
                            displayName = name,
                            isoCountryCode = code,
                        ),
                    )
                }
            }
    }

    private fun onAddressLookupResultReceived(bundle: Bundle) {
        bundle.get("key_address")
            ?.let { it as? AddressResult }
            ?.apply {
                fragment.viewModel.stateFlow.update { currentState ->
                    (currentState as AboutYouView.State.Content).copy(
                        postalCode = AboutYouInputField(input = postalCode),
                        addressLineOne = AboutYouInputField(input = line1),
                        addressLineTwo = AboutYouInputField(input = line2),
                        addressLineThree = AboutYouInputField(input = line3),
                        city = AboutYouInputField(input = city),
                        county = AboutYouInputField(input = county),
                    )
                }
            }
    }
}
