package com.renterio.crypto_impl.ui.portfolio.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.crypto_impl.databinding.FragmentCryptoPortfolioOverviewBinding
import app.crypto.resources.LayoutIds
import app.crypto.resources.ViewIds
import app.analytics.param.SymbolParam
import datetime.formatDayShortMonthYear
import app.features.icons.FluctuationFormatter
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.show
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.portfolio.PortfolioEffect
import com.renterio.crypto_impl.ui.portfolio.PortfolioOverviewState
import com.renterio.crypto_impl.ui.portfolio.PortfolioViewModel2
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.view.component.KeyValueItem
import com.renterio.ui.view.component.PlumDetailsSectionView
import com.renterio.utilities.datetime.DateFormat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class CryptoPortfolioOverviewFragment : Fragment(LayoutIds.fragment_crypto_portfolio_overview) {

    private val binding by viewBinding { FragmentCryptoPortfolioOverviewBinding.bind(it) }

    // Shared with the other screens of the crypto portfolio navigation graph
    @OptIn(KoinInternalApi::class)
    private val viewModel: PortfolioViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved lazily because the nav controller is only reachable once the fragment is
        // attached to a NavHost, not at construction.
        val navController = findNavController()
        // Throws IllegalArgumentException when the crypto portfolio graph is not on the back
        // stack. Scoping to that entry keeps the view model alive until the whole graph is popped.
        val backStackEntry = navController.getBackStackEntry(ViewIds.nav_graph_crypto_portfolio)
        resolveViewModel(
            PortfolioViewModel2::class,
            backStackEntry.viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addCryptoCard.setOnClickListener { viewModel.onAddCryptoClick() }
        binding.errorState.retryButton.setOnClickListener { viewModel.onRetryClick() }

        val overviewFlow = viewModel.state.map { it.overview }
        // Tied to the view lifecycle, not the fragment's, so the collector never touches the
        // binding after the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and restarts on return,
            // re-rendering the latest overview.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The state is mapped down to the overview part, so changes elsewhere in the state
                // do not rebuild the adapter or the stats grid.
                overviewFlow.distinctUntilChanged().collect { state ->
                    when (state) {
                        // Every branch hides the other three containers and shows one, so exactly
                        // one of loading, error, empty or holdings is visible.
                        PortfolioOverviewState.OverviewIdle -> {
                            gone(binding.cpiOverview)
                            gone(binding.groupWithHoldings)
                            gone(binding.groupNoHoldings)
                            show(binding.errorState.root)
                        }

                        PortfolioOverviewState.OverviewEmpty -> {
                            gone(binding.cpiOverview)
                            gone(binding.errorState.root)
                            gone(binding.groupWithHoldings)
                            show(binding.groupNoHoldings)
                        }

                        is PortfolioOverviewState.WithHoldings -> {
                            // A new adapter is set on each holdings emission. The assets are shown
                            // as a sorted copy, and the state's list is left as is.
                            binding.assetsList.adapter =
                                CryptoCoinListAdapter(state.assets.sortedWith(CoinPriceComparator())) { asset ->
                                    viewModel.trackEvent(
                                        CryptoAnalytics.Event.CRYPTO_TAP_SYMBOL,
                                        listOf(CryptoAnalytics.Page.PORTFOLIO, SymbolParam(asset.symbol))
                                    )
                                    // Uses the view model's scope rather than the view's, so the
                                    // navigation effect is not tied to this view's lifecycle.
                                    viewModel.events.emitInScope(
                                        viewModel.viewModelScope,
                                        PortfolioEffect.NavigationEffect.ToCryptoDetailsEffect(asset.symbol)
                                    )
                                }
                            val context = binding.context
                            val stats = state.stats
                            // The grid shows current value, lifetime invested, earnings and
                            // investor since, in that order.
                            val details = PlumDetailsSectionView.Details.GridDetails(
                                listOf(
                                    KeyValueItem(
                                        context.getString(StringResourceIds2.stockInstrumentOverview_curentValue),
                                        stats.value.formatCurrency(
                                            LocaleUtils.currencyLocale(context)
                                        )
                                    ),
                                    KeyValueItem(
                                        context.getString(StringResourceIds2.stockInstrumentOverview_lifetimeInvested),
                                        stats.lifetimeInvested.formatCurrency(
                                            LocaleUtils.currencyLocale(context)
                                        )
                                    ),
                                    KeyValueItem(
                                        context.getString(StringResourceIds2.investmentIndividualFund_Earnings),
                                        FluctuationFormatter.getFluctuationText(
                                            stats.earnings,
                                            context
                                        ), FluctuationFormatter.getFluctuationColor(
                                            stats.earnings,
                                            context
                                        )
                                    ),
                                    KeyValueItem(
                                        context.getString(StringResourceIds2.investmentPortfolio_investorSince),
                                        formatDayShortMonthYear(
                                            stats.investorSinceTimestamp,
                                            DateFormat.ISO8601_SIMPLE
                                        )
                                    )
                                )
                            )
                            // Details are filled in before the holdings group is shown, so it
                            // never appears empty.
                            binding.statsSection.setDetails(details, null)
                            gone(binding.cpiOverview)
                            gone(binding.errorState.root)
                            gone(binding.groupNoHoldings)
                            show(binding.groupWithHoldings)
                        }

                        PortfolioOverviewState.OverviewLoading -> {
                            gone(binding.errorState.root)
                            gone(binding.groupWithHoldings)
                            gone(binding.groupNoHoldings)
                            show(binding.cpiOverview)
                        }
                    }
                }
            }
        }
    }
}
