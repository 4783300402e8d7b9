/*
 * Defines the one-shot effects the buy screen's view model emits: a navigation to the order
 * preview, or a failure that is either shown with a message or ignored.
 */
package com.renterio.crypto_impl.ui.buy

import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo

sealed interface CryptoBuyEffect {
    sealed interface CryptoBuyNavigationEffect : CryptoBuyEffect {
        data class Preview(val info: CryptoOrderPreviewInfo) : CryptoBuyNavigationEffect
    }
    sealed interface CryptoBuyFailureEffect : CryptoBuyEffect {
        object Ignored : CryptoBuyFailureEffect
        data class Handled(val message: String) : CryptoBuyFailureEffect
    }
}
