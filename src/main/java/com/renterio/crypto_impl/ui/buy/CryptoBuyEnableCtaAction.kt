/*
 * Re-enables the call-to-action by writing into the view model's state a copy of the captured
 * content state with only ctaState changed.
 */
package com.renterio.crypto_impl.ui.buy

import app.di.modules2.DefineOrder.ScreenState.Content
import com.renterio.investments.order.common.ui.models.CtaState

internal class CryptoBuyEnableCtaAction internal constructor(
    val viewModel: CryptoBuyViewModel,
    val state: Content
) : () -> Unit {
    override fun invoke() {
        viewModel._state.value = state.copy(ctaState = CtaState.ENABLED)
    }
}
