/*
 * Builds an AlvoNia effect for a BUY order with the ISA_GIA wrapper through the fragment's view
 * model and emits it. Its steps match OnCreateBuyEffect exactly.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType

internal class OnCreateBuyRetryEffect(
    private val fragment: FundInstrumentFragment,
) {
    fun execute() {
        val viewModel = fragment.viewModel
        val effect = viewModel.createAlvoNiaEffect(
            type = OrderType.BUY,
            wrapper = OrderTaxWrapper.ISA_GIA,
        )

        viewModel.emitEffect(effect)
    }
}
