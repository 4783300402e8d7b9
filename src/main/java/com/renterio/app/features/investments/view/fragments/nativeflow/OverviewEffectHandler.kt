/*
 * Dispatches one untyped item according to the type code fixed at construction. The item is either
 * a navigation effect, a fund element click, or a chip selection that rewrites the view model's
 * growth state. Every branch casts the item without checking, so a caller must pass the kind of
 * item its type expects, or the cast throws.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.context
// PROJECTION-OUT import app.funds.ui2.ComposeBottomSheetDialog
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import com.renterio.ui.view.component.PlumComponent
import investing.GrowthState
import app.ui.sheets.InfoBottomSheetDialog

// type: 0 overview effects, 1 and 2 fund element clicks, 3 deposit chips, anything else timeframe chips
class OverviewEffectHandler(
    private val fragment: FundInstrumentOverviewFragment,
    private val type: Int
) : Function1<Any?, kotlin.Unit> {

    override fun invoke(item: Any?) {
        when (type) {
            0 -> (item as FundInstrumentView.OverviewEffect).let { effect ->
                when (effect) {
                    is FundInstrumentView.OverviewEffect.NavigateTo.ShowInvestmentProduct -> {
                        // Opens the same fund screen again, for the product whose id the effect
                        // carries.
                        fragment.findNavController()
                            .navigate(
                                FundInstrumentFragmentDirections
                                    .ActionFundInstrumentFragmentToFundInstrumentFragment(productId = effect.id)
                            )
                    }
                    is FundInstrumentView.OverviewEffect.NavigateTo.ShowFundElementInfo -> {
                        // The sheet is built from the binding's context, with the effect's info
                        // title and description.
                        InfoBottomSheetDialog(
                            context = fragment.binding.context,
                            title = effect.info.title,
                            description = effect.info.description
                        ).show()
                    }
                    is FundInstrumentView.OverviewEffect.NavigateTo.ShowPriroDexDetails -> {
                        // The details screen receives both the product id and the monthly deposit
                        // held by the effect.
                        fragment.findNavController()
                            .navigate(
                                FundInstrumentFragmentDirections
                                    .ActionFundInstrumentFragmentToNavGraphPriroDexDetails(
                                        id = effect.id,
                                        monthlyDeposit = effect.deposit
                                    )
                            )
                    }
                    is FundInstrumentView.OverviewEffect.NavigateTo.ShowProjectionChartDetails -> {
                        // PROJECTION-OUT: the projection chart's details sheet waits for the chart (ProjectionChart*.java).
                        // ComposeBottomSheetDialog(fragment).show()
                    }
                    is FundInstrumentView.OverviewEffect.NavigateTo.OpenPdf -> {
                        fragment.openCustomTab(effect.url)
                    }
                }
            }

            // Types 1 and 2 behave identically here. They differ only in which binder registered
            // the handler.
            1, 2 -> fragment.viewModel.onFundElementInfoClicked(item as PlumComponent)

            3 -> with(fragment.viewModel) {
                // A chip matches a deposit option only when its chipValue equals the option
                // amount's toString text exactly. If no option matches, or the state is not
                // Content, the state is left as it is.
                val chipEntry = item as PlumChipGroupEntry
                (_splitterButtonState.value as? GrowthState.Content)?.let { content ->
                    content.depositOptions
                        .firstOrNull { it.amount.toString() == chipEntry.chipValue }
                        ?.let { new ->
                            // Retry until the state is replaced atomically
                            do {
                                // Each pass re-reads the latest state and copies it, so fields
                                // changed by other writers are kept rather than overwritten with
                                // the stale content. If another write lands between the read and
                                // the set, compareAndSet fails and the loop retries. The loop
                                // stops without writing once the state is no longer Content.
                                val current = _splitterButtonState.value as? GrowthState.Content ?: break
                            } while (!_splitterButtonState.compareAndSet(current, current.copy(monthlyDeposit = new)))
                        }
                }
            }

            else -> with(fragment.viewModel) {
                val chipEntry = item as PlumChipGroupEntry
                (_splitterButtonState.value as? GrowthState.Content)?.let { content ->
                    content.timeframeOptions
                        .firstOrNull { it.toString() == chipEntry.chipValue }
                        ?.let { new ->
                            // Retry until the state is replaced atomically
                            do {
                                // This uses the same retry loop as the deposit branch. Here the
                                // chip text is matched against a timeframe option's toString, and
                                // only timeframe is replaced.
                                val current = _splitterButtonState.value as? GrowthState.Content ?: break
                            } while (!_splitterButtonState.compareAndSet(current, current.copy(timeframe = new)))
                        }
                }
            }
        }
    }

}
