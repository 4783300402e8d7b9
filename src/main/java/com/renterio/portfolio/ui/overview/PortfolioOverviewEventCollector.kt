/*
 * Turns each PortfolioOverviewEvent into a one-off UI effect on the fragment. Four actions resolve
 * a navigation destination lazily through Koin and open it as a deep link with the fragment's
 * NavController. InfoClicked opens a sort options bottom sheet, and Retry and Refresh launch
 * through analyticsTracker. The collector keeps no state of its own and works through the
 * fragment's binding, viewModel and navigation, so it must only receive events while the
 * fragment's view exists.
 */
package com.renterio.portfolio.ui.overview

import android.view.HapticFeedbackConstants
import androidx.navigation.fragment.findNavController
import com.renterio.funds_api.domain.model.FundInstrumentSource
import app.funds.ui2.FundInstrumentActionParams
import app.sort.SortOptionsBottomSheet
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.api.FundInstrumentDestination
import app.navigation.api.StockInstrumentDestination
import app.navigation.api.StocksOnboardingDestination
import app.navigation.api.WatchlistDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils

internal class PortfolioOverviewEventCollector(
    private val fragment: PortfolioOverviewFragment,
) : FlowCollector<PortfolioOverviewEvent> {

    /**
     * with(fragment) puts the fragment's binding, viewModel, inject and findNavController in scope
     * for every branch.
     */
    override suspend fun emit(value: PortfolioOverviewEvent): Unit = with(fragment) {
        when (value) {
            is PortfolioOverviewEvent.Action.Close -> {
                // A delegated inject is lazy, so Koin resolves the destination only when the next
                // line reads it; Close passes no parameters.
                val destination: StocksOnboardingDestination by inject { parametersOf() }
                findNavController().navigateToDeepLinkWithDefaults(destination)
            }

            is PortfolioOverviewEvent.Action.FundInstrument -> {
                // Gives touch feedback on the investments list before navigating away.
                binding.rvInvestment.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The arguments are positional, so their order must follow the
                // FundInstrumentActionParams constructor; the account type is passed as its enum
                // name and the source is fixed to Portfolio.
                val params = FundInstrumentActionParams(
                    value.productId,
                    value.accountType.name,
                    FundInstrumentSource.Portfolio,
                    null,
                    -1,
                    value.fundType,
                )
                val destination: FundInstrumentDestination by inject { parametersOf(params) }
                findNavController().navigateToDeepLinkWithDefaults(destination)
            }

            is PortfolioOverviewEvent.Action.StockInstrumentScreen -> {
                // The whole event is the Koin parameter, so the destination definition reads the
                // fields it needs from it.
                val destination: StockInstrumentDestination by inject { parametersOf(value) }
                findNavController().navigateToDeepLinkWithDefaults(destination)
            }

            // Retry and Refresh share this branch; the color argument is null when the fragment
            // has no context, otherwise the theme's colorPrimary.
            PortfolioOverviewEvent.Action.Retry, PortfolioOverviewEvent.Action.Refresh -> analyticsTracker.value.launch(
                "https://investing-app.example/legal/disclosures.html",
                context?.let { ContextThemeUtils.resolveDataValue(it, ThemeAttrs.colorPrimary) },
            )

            PortfolioOverviewEvent.Action.InfoClicked -> {
                // The chosen option goes to viewModel.onSortingOptionSelected; row order in the
                // list follows the state's sortingOption.
                SortOptionsBottomSheet(
                    context = binding.root.context,
                    listener = viewModel::onSortingOptionSelected,
                ).show()
            }

            is PortfolioOverviewEvent.Action.Watchlist -> {
                // Only the watchlist id is passed on to the destination.
                val destination: WatchlistDestination by inject { parametersOf(value.watchlistId) }
                findNavController().navigateToDeepLinkWithDefaults(destination)
            }
        }
    }
}
