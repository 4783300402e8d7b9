/*
 * Callable close handler that just forwards to the view model's onBottomSheetClose and keeps no
 * state of its own.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

internal class BottomSheetCloseAction(private val viewModel: MmfExplainerViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetClose()
    }
}
