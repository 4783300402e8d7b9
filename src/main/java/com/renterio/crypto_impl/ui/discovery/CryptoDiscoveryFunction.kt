/*
 * Runs a deferred discovery action. Value 0 expects a fragment and goes back, and other values
 * expect a view model and request coins.
 */
package com.renterio.crypto_impl.ui.discovery

@Suppress("MagicNumber")
class CryptoDiscoveryFunction(
    private val target: Any,
    private val value: Int
) : () -> Unit {

    override fun invoke() {
        when (value) {
          0 -> (target as CryptoDiscoveryFragment).viewModel.onBackPressed()
          else -> (target as CryptoDiscoveryViewModel).requestCoinList()
        }
    }
}
