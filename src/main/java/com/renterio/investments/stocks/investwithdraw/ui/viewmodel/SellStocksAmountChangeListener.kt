/*
 * Handles edits to the sell amount by parsing the typed text into the current Content screen state
 * and enabling the call to action only for a positive amount. Input that arrives in any other
 * screen state is ignored.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import app.di.modules2.DefineOrder
import kotlinx.coroutines.flow.update
import money.AmountParser

internal class SellStocksAmountChangeListener(
    private val viewModel: SellStocksOrderViewModel,
) : (String, PresetAmount?) -> Unit {

    override fun invoke(rawText: String, preset: PresetAmount?) {
        viewModel.apply {
            val content = uiState.value as? DefineOrder.ScreenState.Content
            if (content != null) {
                val newAmount = AmountParser.parseAmount(rawText)
                val updatedOrderAmount = content.amount.copy(amount = newAmount)
                // Only amounts above zero enable the button: 0.0 leaves it DISABLED, while 0.01
                // turns it ENABLED.
                val updatedCtaState =
                    if (updatedOrderAmount.amount > 0.0) CtaState.ENABLED else CtaState.DISABLED
                uiState.update {
                    content.copy(
                        amount = updatedOrderAmount,
                        ctaState = updatedCtaState
                    )
                }
            }
        }
    }
}
