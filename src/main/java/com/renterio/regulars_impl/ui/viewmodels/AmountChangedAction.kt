/*
 * Turns each edit of the amount text field into a state change that holds both the parsed Amount
 * and the exact text the user typed.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.update
import money.AmountParser.parseAmount

internal class AmountChangedAction(
    private val viewModel: EditRegularViewModel,
) : (String) -> Unit {

    override fun invoke(amountStr: String) {
        // update applies the change atomically, and keeping amountInput as the raw string means
        // the field shows what was typed while amount holds the parsed value.
        viewModel.mutableState.update { state ->
            val amount = Amount().copy(amount = parseAmount(amountStr))
            state.copy(
                regularInfo = state.regularInfo.copy(amount = amount, amountInput = amountStr)
            )
        }
    }
}
