package com.renterio.crypto_impl.ui.portfolio.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding2.CryptoPortfolioOverviewBinding as FragmentCryptoPortfolioOverviewBinding
import app.crypto.resources.LayoutIds
import app.crypto.resources.ViewIds
import app.analytics.param.SymbolParam
import app.datetime.formatDayShortMonthYear
import app.features.icons.getFluctuationColor
import app.features.icons.getFluctuationText
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.show
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto_impl.ui.portfolio.PortfolioEffect
import com.renterio.crypto_impl.ui.portfolio.PortfolioOverviewState
import com.renterio.crypto_impl.ui.portfolio.PortfolioViewModel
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

/**
 * Renders the overview part of the shared portfolio state, with each state switching visibility
 * between the progress indicator, the error view, the no-holdings group and the holdings group.
 */
class CryptoPortfolioOverviewFragment : Fragment(LayoutIds.fragment_crypto_portfolio_overview) {

    /**
     * The binding is read only from onViewCreated and from the collector started there, and that
     * collector is tied to the view lifecycle, so it is never touched without a view.
     */
    private val binding by viewBinding { FragmentCryptoPortfolioOverviewBinding.bind(it) }

    // Shared with the other screens of the crypto portfolio navigation graph
    @OptIn(KoinInternalApi::class)
    val viewModel: PortfolioViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block runs on first access, which happens in onViewCreated, so the fragment is
        // already attached and a NavController can be found; NONE is enough because it is only
        // read on the main thread.
        val navController = findNavController()
        // getBackStackEntry throws if the portfolio graph is not on the back stack, so this
        // fragment must be shown inside that graph.
        val backStackEntry = navController.getBackStackEntry(ViewIds.nav_graph_crypto_portfolio)
        // The view model is resolved against the graph entry's ViewModelStore rather than the
        // fragment's own store, so one instance lives as long as the graph entry does, not just
        // this fragment.
        resolveViewModel(
            PortfolioViewModel::class,
            backStackEntry.viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two listeners share one class and are told apart only by the index passed with this
        // fragment.
        binding.pccvAddCrypto.setOnClickListener(OverviewClickListener(this, 0))
        binding.includeError.refreshButton.setOnClickListener(OverviewClickListener(this, 1))

        // Only the overview slice is observed, so changes to other parts of the portfolio state do
        // not redraw this screen.
        val overviewFlow = viewModel.state.map { it.overview }
        // The view lifecycle owner is used rather than the fragment itself, so collection is
        // cancelled when the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and begins again from scratch on each restart, so the
            // current overview is applied again after returning to the screen.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Equal consecutive states are dropped; for example, Loading, then WithHoldings,
                // then an equal WithHoldings builds the adapter and stats only once.
                overviewFlow.distinctUntilChanged().collect { state ->
                    when (state) {
                        // Every branch sets all four containers, hiding three and showing one, so
                        // exactly one of them is visible whatever the previous state was.
                        PortfolioOverviewState.OverviewIdle -> {
                            gone(binding.cpiOverview)
                            gone(binding.groupWithHoldings)
                            gone(binding.groupNoHoldings)
                            show(binding.includeError.root)
                        }

                        PortfolioOverviewState.OverviewEmpty -> {
                            gone(binding.cpiOverview)
                            gone(binding.includeError.root)
                            gone(binding.groupWithHoldings)
                            show(binding.groupNoHoldings)
                        }

                        is PortfolioOverviewState.WithHoldings -> {
                            // A new adapter is built for each holdings state; sortedWith returns a
                            // sorted copy and leaves the list in the state unchanged.
                            binding.rvAssets.adapter =
                                CryptoCoinListAdapter(state.assets.sortedWith(CoinPriceComparator<CryptoCoin>())) { asset ->
                                    viewModel.trackEvent(
                                        CryptoAnalytics.Event.CRYPTO_TAP_SYMBOL,
                                        listOf(CryptoAnalytics.Page.PORTFOLIO, SymbolParam(asset.symbol))
                                    )
                                    // The navigation effect is given viewModelScope instead of the
                                    // view scope, so its emission is not tied to the view that
                                    // received the tap.
                                    viewModel.events.emitInScope(
                                        viewModel.viewModelScope,
                                        PortfolioEffect.NavigationEffect.ToCryptoDetailsEffect(asset.symbol)
                                    )
                                }
                            val context = binding.context
                            val stats = state.stats
                            // Four rows are built: current value and lifetime invested as currency
                            // in the context's currency locale, earnings with text and colour
                            // derived from the same value, and the investor-since timestamp parsed
                            // as ISO 8601 and shown as day, short month and year.
                            val details = PlumDetailsSectionView.Details.Grid(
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
                                        stats.earnings.getFluctuationText(
                                            context
                                        ), stats.earnings.getFluctuationColor(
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
                            // The stats are filled in before the holdings group is made visible,
                            // so the group never appears showing old or empty details.
                            binding.pdsvStats.setDetails(details, null)
                            gone(binding.cpiOverview)
                            gone(binding.includeError.root)
                            gone(binding.groupNoHoldings)
                            show(binding.groupWithHoldings)
                        }

                        // Unlike the other branches, this one keeps the progress indicator visible
                        // and hides the three content containers.
                        PortfolioOverviewState.OverviewLoading -> {
                            gone(binding.includeError.root)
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
