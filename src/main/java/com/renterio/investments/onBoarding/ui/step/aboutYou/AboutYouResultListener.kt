/*
 * Fragment-result callback that copies a returned address into the view model's uiState. The value
 * is read as Serializable under "key_retrieved_address". requestKey is not checked, and a missing
 * value or one of another type leaves the state unchanged.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import android.os.Bundle
import com.renterio.address.models.AddressResult
import com.renterio.investments.onBoarding.domain.model.step.Address
import kotlinx.coroutines.flow.update

class AboutYouResultListener(private val fragment: AboutYouFragment) : (String, Bundle) -> Unit {

    // Copies the retrieved address into the screen state
    override fun invoke(requestKey: String, bundle: Bundle) {
        (bundle.getSerializable("key_retrieved_address") as? AddressResult)?.let { addressResult ->
            with(fragment.viewModel) {
                // copy replaces only the address, mapping each field one to one, and keeps the
                // date of birth and the loading flag.
                uiState.update {
                    it.copy(
                        address = Address(
                            line1 = addressResult.line1,
                            line2 = addressResult.line2,
                            line3 = addressResult.line3,
                            country = addressResult.country,
                            city = addressResult.city,
                            postalCode = addressResult.postalCode
                        )
                    )
                }
            }
        }
    }
}
