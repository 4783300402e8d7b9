/*
 * Applies values from the stock instrument screens to their views, with the constructor index
 * choosing how the untyped value and the held BaseFragment are cast. Index 0 draws performance
 * state on StockInstrumentFragment's chart and amount labels. Index 1 turns one-off effects into
 * navigation, bottom sheets and toasts. Any other index draws overview state on
 * StockInstrumentOverviewFragment. The index is not checked against the value or fragment, so a
 * value or fragment of another kind makes a cast throw. The two state branches ignore null, while
 * the effect branch casts to a non-null type, so a null effect throws.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.context
import com.renterio.feature.investments.onboarding.domain.model.step.Splash
import com.renterio.investments.stocks.telvania.TelvaNiaBottomSheet
import com.renterio.investments.stocks.instrument.analytics.StockInstrumentAnalytics
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentOverviewViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showError
import com.renterio.toast.showSuccess
import app.navigation.api.SetPriceAlertDestination
import app.navigation.api.UpsellDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.markethours4.MarketHoursBottomSheet
import org.koin.android.ext.android.inject
import app.resources2.StringResourceIds
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.setTextOrHide
import app.ui.util.show

// Observer shared by the instrument screens; index selects which one is handled.
class StockInstrumentObserver(
    private val fragment: BaseFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The nullable cast lets a null state through, and the null check below leaves the
                // views as they are; a non-null value of any other type still throws.
                val state = value as StockInstrumentView.PerformanceState?
                val stockFragment = fragment as StockInstrumentFragment
                if (state != null) {
                    stockFragment.binding.let { binding ->
                        binding.performanceChart.setCurrencyCode(state.getCurrencyCode())
                        // Amount and change text are built from the state with the binding's
                        // context, so string resources and colours resolve against the current
                        // screen.
                        binding.tvAmount.setTextOrHide(state.getAmount(binding.context))
                        binding.tvAmountSubtitle.setTextOrHide(state.getChangeText(binding.context))
                        // The marker colour changes only for states not flagged as chart entries;
                        // when isFromChartEntry is true, the marker keeps whatever colour it had
                        // before.
                        if (!state.isFromChartEntry) {
                            binding.performanceChart.setMarkerColor(state.getChangeTextColor(binding.context))
                        }
                    }
                }
            }

            1 -> {
                // Every effect lands in exactly one branch below, and each branch does its work at
                // once on the fragment's nav controller, resources or toasts.
                val effect = value as StockInstrumentView.Effect
                val stockFragment = fragment as StockInstrumentFragment
                when (effect) {
                    StockInstrumentView.Effect.NavigateTo.GoBack ->
                        stockFragment.findNavController().navigateUp()

                    is StockInstrumentView.Effect.NavigateTo.BuyStockOrder -> {
                        // Buy passes the symbol and name as separate arguments, the overview
                        // source tag, and the name of the effect's mode as a string.
                        val stockProduct = effect.stockProduct
                        stockFragment.findNavController()
                            .navigate(
                                StockInstrumentFragmentDirections.actionToBuyStockOrder(
                                    stockProduct.symbol,
                                    stockProduct.name,
                                    StockInstrumentAnalytics.Source.STOCK_INSTRUMENT_SCREEN_OVERVIEW.value,
                                    effect.mode.name,
                                ),
                            )
                    }

                    is StockInstrumentView.Effect.NavigateTo.SellStockOrder -> {
                        // Unlike buy, sell passes the whole stockProduct object with the same
                        // overview source tag.
                        stockFragment.findNavController()
                            .navigate(
                                StockInstrumentFragmentDirections.actionToSellStockOrder(
                                    effect.stockProduct,
                                    StockInstrumentAnalytics.Source.STOCK_INSTRUMENT_SCREEN_OVERVIEW.value,
                                )
                            )
                    }

                    StockInstrumentView.Effect.NavigateTo.Upsell -> {
                        // The destination is a lazy Koin delegate with no parameters, so it is
                        // resolved only when navigateToDeepLinkWithDefaults reads it on the next
                        // statement.
                        val upsellDestination: UpsellDestination by stockFragment.inject(
                            parameters = { parametersOf() },
                        )
                        navigateToDeepLinkWithDefaults(
                            stockFragment.findNavController(),
                            upsellDestination,
                        )
                    }

                    // Onboarding is always entered at the Splash step.
                    StockInstrumentView.Effect.NavigateTo.StocksOnBoarding ->
                        stockFragment.findNavController()
                            .navigate(StockInstrumentFragmentDirections.actionToStocksOnboarding(Splash))

                    is StockInstrumentView.Effect.NavigateTo.PriceAlerts ->
                        stockFragment.findNavController()
                            .navigate(
                                StockInstrumentFragmentDirections.actionToPriceAlerts(
                                    effect.symbol,
                                    effect.assetType,
                                    effect.name,
                                    effect.currentPrice.amount.toString(),
                                    effect.currentPrice.expandedCurrency.currencyCode,
                                )
                            )

                    is StockInstrumentView.Effect.NavigateTo.SetPriceAlert -> {
                        // The effect's asset and price, with this page as the source, resolved
                        // lazily on first read below.
                        val setPriceAlertDestination: SetPriceAlertDestination by stockFragment.inject(
                            parameters = { StockInstrumentArgumentsFunction(effect, 1)() as ParametersHolder },
                        )
                        // Reading the delegate here runs the Koin lookup and the parameters
                        // lambda, so a failed resolution surfaces at this call rather than at the
                        // declaration.
                        navigateToDeepLinkWithDefaults(
                            stockFragment.findNavController(),
                            setPriceAlertDestination,
                        )
                    }

                    is StockInstrumentView.Effect.NavigateTo.MarketHours -> {
                        val marketHoursInfo = effect
                        // The sheet gets the root view's context plus the market open and close
                        // times from the effect, and is shown straight away.
                        MarketHoursBottomSheet(
                            stockFragment.binding.root.context,
                            marketHoursInfo.marketTimeInfo.marketOpenTime,
                            marketHoursInfo.marketTimeInfo.marketCloseTime,
                        ).show()
                    }

                    is StockInstrumentView.Effect.Error.MessageError -> {
                        // The effect turns itself into text using the binding's context.
                        stockFragment.showError(effect.getMessage(stockFragment.binding.context))
                    }

                    // Goes through the same path as the Upsell branch, with its own parameterless
                    // lazy injection each time this effect arrives.
                    StockInstrumentView.Effect.NavigateTo.PriceAlertsUpsell -> {
                        val upsellDestination: UpsellDestination by stockFragment.inject(
                            parameters = { parametersOf() },
                        )
                        navigateToDeepLinkWithDefaults(
                            stockFragment.findNavController(),
                            upsellDestination,
                        )
                    }

                    // A fixed message with no format arguments.
                    StockInstrumentView.Effect.Error.InsufficientResourcesError -> {
                        stockFragment.showError(
                            stockFragment.binding.context
                                .getString(StringResourceIds.investmentsInstrument_sellNotEnoughResourcesError),
                        )
                    }

                    StockInstrumentView.Effect.NavigateTo.TelvaNia -> {
                        // This sheet receives the fragment itself, not a context.
                        TelvaNiaBottomSheet(stockFragment).show()
                    }

                    is StockInstrumentView.Effect.Error.ShowFailedToAddToWatchlistToast -> {
                        // The four watchlist toasts use format strings that take the effect's
                        // symbol as their only argument; failures show as errors and successes as
                        // success toasts.
                        stockFragment.showError(
                            stockFragment.resources.getString(
                                StringResourceIds.stockInstrument_addToFavouritesError,
                                effect.symbol,
                            ),
                        )
                    }

                    is StockInstrumentView.Effect.Error.ShowFailedToRemoveFromWatchlistToast -> {
                        stockFragment.showError(
                            stockFragment.resources.getString(
                                StringResourceIds.stockInstrument_removeFromFavouritesError,
                                effect.symbol,
                            ),
                        )
                    }

                    is StockInstrumentView.Effect.Success.ShowStockRemovedFromWatchlistToast -> {
                        stockFragment.showSuccess(
                            stockFragment.resources.getString(
                                StringResourceIds.stockInstrument_removeFromFavouritesSuccess,
                                effect.symbol,
                            ),
                        )
                    }

                    is StockInstrumentView.Effect.Success.ShowStockAddedToWatchlistToast -> {
                        stockFragment.showSuccess(
                            stockFragment.resources.getString(
                                StringResourceIds.stockInstrument_addToFavouritesSuccess,
                                effect.symbol,
                            ),
                        )
                    }

                    // Reports a finished order flow with a fixed success message.
                    StockInstrumentView.Effect.OrderFlowCompleted -> {
                        stockFragment.showSuccess(
                            stockFragment.getString(StringResourceIds.investments_orderCompleted)
                        )
                    }
                }
            }

            else -> {
                // As with index 0, a null overview state is ignored, while a value of any other
                // type makes the cast throw.
                val state = value as StockInstrumentOverviewView.State?
                val overviewFragment = fragment as StockInstrumentOverviewFragment
                if (state != null) {
                    when (state) {
                        StockInstrumentOverviewView.State.NoContent -> {
                            overviewFragment.binding.let { b ->
                                b.pdsvYourInvestment.gone()
                                b.pdsvAbout.gone()
                                b.pdsvStats.gone()
                                // Invisible, unlike gone, keeps the root's layout space while
                                // hiding the whole overview.
                                b.root.invisible()
                            }
                        }

                        is StockInstrumentOverviewView.State.Content -> {
                            overviewFragment.binding.apply {
                                // The investment section is filled and shown only when the state
                                // says so; otherwise it is removed from layout.
                                if (state.shouldShowYourInvestmentSection()) {
                                    pdsvYourInvestment
                                        .setDetails(
                                            state.getInvestmentDetails(context),
                                            null,
                                        )
                                    pdsvYourInvestment.show()
                                } else pdsvYourInvestment.gone()
                                pdsvAbout.setDescription(state.aboutDescription)
                                pdsvAbout.setDetails(state.aboutDetails, null)
                                pdsvAbout.show()
                                // Stats rows get a StatsInfoActionHandler wrapping the view model,
                                // so actions on stat info reach the view model.
                                pdsvStats
                                    .setDetails(
                                        state.stats,
                                        StatsInfoActionHandler(overviewFragment.viewModel),
                                    )
                                pdsvStats.show()
                                // The repeat-investment header and list appear only when there is
                                // at least one recurring order, but the header button follows
                                // showAutomationsButton on its own, so it can show while the list
                                // is hidden.
                                val isAutomationsEnabled = state.recurringOrders.isNotEmpty()

                                tvRepeatInvestmentSectionHeader.isVisible =
                                    isAutomationsEnabled

                                tvRepeatInvestmentSectionHeaderButton.isVisible =
                                    state.showAutomationsButton

                                rvRepeatInvestment.isVisible = isAutomationsEnabled

                                // The same adapter instance is attached again on each Content
                                // render before its list is replaced.
                                rvRepeatInvestment.adapter =
                                    overviewFragment.recurringOrdersAdapter.value
                                overviewFragment.recurringOrdersAdapter.value.submitList(state.getRecurringOrders(overviewFragment.binding.context))

                                // Showing the root last undoes the invisibility set by a previous
                                // NoContent state.
                                overviewFragment.binding.root.show()
                            }
                        }
                    }
                }
            }
        }
    }
}
