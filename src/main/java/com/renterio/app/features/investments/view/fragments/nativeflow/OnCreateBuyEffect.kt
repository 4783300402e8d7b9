/*
 * Builds an AlvoNia effect for a BUY order with the ISA_GIA wrapper through the fragment's view
 * model. It then emits that effect through the same view model.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType

internal class OnCreateBuyEffect(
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
