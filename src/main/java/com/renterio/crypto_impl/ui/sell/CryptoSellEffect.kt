/*
 * One-shot events the sell screen emits: an error that either carries a mapped message or carries
 * none, or a sell preview to show.
 */
package com.renterio.crypto_impl.ui.sell

import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo

sealed interface CryptoSellEffect {

    sealed interface ErrorEffect : CryptoSellEffect {

        data class Handled(val message: String) : ErrorEffect

        object NotHandled : ErrorEffect
    }

    sealed interface PreviewEffect : CryptoSellEffect {
        data class SellPreview(val info: CryptoOrderPreviewInfo) : PreviewEffect
    }
}
