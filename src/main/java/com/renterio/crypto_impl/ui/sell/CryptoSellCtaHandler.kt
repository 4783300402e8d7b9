/*
 * Re-enables the call-to-action: on invoke, it publishes a copy of the captured content state with
 * ctaState set to ENABLED.
 */
package com.renterio.crypto_impl.ui.sell

import com.renterio.investments.order.common.ui.models.CtaState
import app.di.modules2.DefineOrder

class CryptoSellCtaHandler(
    @JvmField val viewModel: CryptoSellViewModel,
    @JvmField val content: DefineOrder.ScreenState.Content
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.value = content.copy(ctaState = CtaState.ENABLED)
    }
}
