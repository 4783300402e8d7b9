/*
 * Supplies values for DeliveryAddressFragment by action code. Code 0 publishes the Back effect and
 * returns Unit, and any other code returns Koin parameters built from the fragment's two
 * navigation arguments.
 */
package com.renterio.card.ui.fragments

import com.renterio.card.ui.models.DeliveryAddressView
import org.koin.core.parameter.parametersOf

class DeliveryAddressSupplier(
    private val fragment: DeliveryAddressFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                fragment.viewModel.effects.value = DeliveryAddressView.Effect.Navigate.Back
                Unit
            }
            else -> {
                // View model parameters taken from the fragment's navigation arguments
                val (firstArgument, secondArgument) = fragment.navArgs
                parametersOf(firstArgument, secondArgument)
            }
        }
    }
}
