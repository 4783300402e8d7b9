/*
 * Sealed discovery states whose loaded cases are Idle, Empty and CoinDetails holding a coin
 * symbol.
 */
package com.renterio.crypto_impl.ui.discovery

sealed class CryptoDiscoveryState {
    sealed class Loaded: CryptoDiscoveryState() {
        object Idle: Loaded()
        data class CoinDetails(val coinSymbol: String): Loaded()
        object Empty: Loaded()
    }
}
