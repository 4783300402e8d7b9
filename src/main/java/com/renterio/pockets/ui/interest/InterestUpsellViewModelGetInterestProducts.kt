/*
 * Loads interest products in the view model's scope and stores them. It then publishes a view
 * status with a provider label, the maximum rate and the no-thanks flag.
 */
package com.renterio.pockets.ui.interest

import androidx.lifecycle.viewModelScope
import app.pockets.nav.StringIds
import app.resources2.AppStrings
import com.renterio.core.onRight
import kotlinx.coroutines.launch
import java.util.Locale

internal fun InterestUpsellViewModel.getInterestProducts() {
    viewModelScope.launch {
        // Only success is handled, so on failure interestProducts and viewStatus keep their
        // earlier values.
        interestProductUseCase()
            .onRight { products ->
                interestProducts = products
                // No provider label when there is no supported interest type
                val provider = if (products.supportedInterestTypes.isEmpty()) {
                    0
                } else {
                    // Only the first supported type's provider is checked. Lowercasing with the
                    // root locale makes "Investec" match whatever the device locale is.
                    val providerName = interestProducts.supportedInterestTypes.first().providerName
                        .lowercase(Locale.ROOT)
                    if (providerName == "investec") AppStrings.investecKey else StringIds.emptyKey
                }
                viewStatus.value = InterestUpsellViewStatus(
                    provider,
                    interestProducts.maximumRate,
                    showNoThanks
                )
            }
    }
}
