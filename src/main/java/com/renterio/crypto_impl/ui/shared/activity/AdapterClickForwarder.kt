package com.renterio.crypto_impl.ui.shared.activity

/**
 * The activity list's row taps, handed to the view model with the order's id.
 */
internal class AdapterClickForwarder(private val viewModel: CryptoActivityViewModel) : (String) -> Unit {
    override fun invoke(orderId: String) = viewModel.onOrderClicked(orderId)
}
