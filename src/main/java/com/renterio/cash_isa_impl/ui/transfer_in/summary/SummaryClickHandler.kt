/*
 * Turns a fragment and an integer kind into a zero-argument callback. Kind 0 yields injection
 * parameters holding the navigation criteria. Kinds 1 and 2 send the loading and error states to
 * the view model, and any other kind sends the ready state.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

import org.koin.core.parameter.parametersOf

internal class SummaryClickHandler(
    private val fragment: SummaryFragment,
    private val kind: Int
) : () -> Any {

    /**
     * Only kind 0 returns something other than Unit.
     */
    override fun invoke(): Any = with(fragment) {
        when (kind) {
            // Injection parameters carrying the navigation criteria
            0 -> parametersOf(args.criteria)
            1 -> {
                viewModel.onUiAction(SummaryUiState.LoadingState.INSTANCE)
                Unit
            }
            2 -> {
                viewModel.onUiAction(SummaryUiState.ErrorState.INSTANCE)
                Unit
            }
            else -> {
                viewModel.onUiAction(SummaryUiState.ReadyState.INSTANCE)
                Unit
            }
        }
    }
}
