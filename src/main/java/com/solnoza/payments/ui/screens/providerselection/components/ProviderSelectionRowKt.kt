/*
 * Stores a composable lambda that renders ProviderSelectionRow from fixed provider data with two
 * empty callbacks. Because the lambda lives in an object field, one instance is shared.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.runtime.Composable
import com.solnoza.payments.core.domain.payments.ProviderAvailability
import com.solnoza.payments.ui.screens.providerselection.PaymentProviderViewData

internal object `ComposableSingletons$ProviderSelectionRowKt` {

  /**
   * The sample provider has country PL, no payment methods or customer segments, no client
   * country, and an Unhealthy availability status with null detail. Its searchString is the name
   * in lower case.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ProviderSelectionRow(
      PaymentProviderViewData(
        id = "fakeId",
        name = "Provider Name",
        logoUri = "",
        iconUri = "",
        displayName = "",
        country = "PL",
        searchString = "provider name",
        paymentMethods = emptyList(),
        customerSegments = emptyList(),
        requiresPayer = false,
        browserCallbackSupport = false,
        availability = ProviderAvailability(ProviderAvailability.Status.Unhealthy, null),
        clientCountry = null,
      ),
      {},
      {},
    )
  }
}
