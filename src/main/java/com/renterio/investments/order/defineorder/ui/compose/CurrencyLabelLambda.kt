/*
 * Renders a CurrencyLabel from the screen content, pairing the product name with its per-unit
 * price.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import localization.getCurrentLocale
import app.di.modules2.DefineOrder.ScreenState

class CurrencyLabelLambda(
    val amountField: ScreenState.Content,
) {
    @Composable
    operator fun invoke() {
        val currencyLabel = amountField.productName
        val context = LocalContext.current
        // The locale comes from the composition's Context on each invocation, so the formatted
        // price follows the device locale.
        val amountValue = amountField.pricePerUnit.formatCurrency(context.getCurrentLocale())
        CurrencyLabel(
            amountCurrencyLabel = currencyLabel,
            amount = amountValue
        )
    }
}
