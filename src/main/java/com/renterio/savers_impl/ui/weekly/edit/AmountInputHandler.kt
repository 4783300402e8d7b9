/*
 * Parses the typed amount text and replaces the view model's amount with a copy built from the
 * parsed number.
 */
package com.renterio.savers_impl.ui.weekly.edit

import money.AmountParser

class AmountInputHandler(val fragment: SaverWeeklyEditFragment) : Function2<String, Boolean, Unit> {
    override fun invoke(num: String, valid: Boolean) {
        val viewModel = fragment.viewModel
        val old = viewModel.amount
        viewModel.amount = old.copy(AmountParser.parseAmount(num))
    }
}
