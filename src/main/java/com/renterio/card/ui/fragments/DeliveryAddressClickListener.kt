/*
 * Handles clicks on the delivery address screen, with the action code given at construction
 * picking the behaviour. Code 0 records the change-address analytics event and then publishes a
 * ChangeAddress effect through the view model. Any other code asks the view model to submit the
 * card.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.address.models.AddressResult
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingButton
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.ui.models.DeliveryAddressView

class DeliveryAddressClickListener(
    private val fragment: DeliveryAddressFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.trackProperties(
                    CardOrdering.TAP_CHANGE_DELIVERY_ADDRESS,
                    listOf(CardOrderingPage.DELIVERY_ADDRESS, CardOrderingButton.CHANGE_ADDRESS),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                // Falls back to an empty address when no state has been published yet
                val deliveryAddress = viewModel.uiState.value?.deliveryAddress ?: AddressResult()
                // The effect carries the current address, which DeliveryAddressStateHandler passes
                // into the address screen's prefill, so the user starts editing from what is
                // shown.
                viewModel.effects.value = DeliveryAddressView.Effect.Navigate.ChangeAddress(
                    shouldEnableCountry = false,
                    address = deliveryAddress
                )
            }
            else -> fragment.viewModel.submitCard()
        }
    }
}
