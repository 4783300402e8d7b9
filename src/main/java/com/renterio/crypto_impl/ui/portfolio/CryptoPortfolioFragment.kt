/*
 * Hosts the crypto portfolio screen: a tabbed pager of holdings, a performance chart, and
 * invest/sell/search buttons. Clicks and chart selections go to small listener objects that get
 * this fragment or the view model. The view model's single state flow is split into separate
 * streams for screen state, price change, performance and buttons, plus an event stream, and each
 * is rendered by its own collector. The portfolio fetch and analytics event are fired last, once
 * every collector is launched.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.crypto.coinlist.CryptoCoinBottomSheet
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.crypto_impl.R
import app.binding2.CryptoPortfolioBinding as FragmentCryptoPortfolioBinding
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.portfolio.content.CryptoPortfolioContentAdapter
import com.renterio.platform.extensions.listenForOrderCompleted
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.navigation.koinNavGraphViewModel
import com.renterio.app.platform.lifecycle.viewBinding

class CryptoPortfolioFragment : BaseFragment(R.layout.fragment_crypto_portfolio) {

    val binding: FragmentCryptoPortfolioBinding by viewBinding(FragmentCryptoPortfolioBinding::bind)
    /**
     * Scoped to the navigation graph, so destinations in that graph share this instance and it
     * outlives this fragment's view.
     */
    val viewModel: PortfolioViewModel by koinNavGraphViewModel(R.id.nav_graph_crypto_portfolio)
    var helper: CryptoCoinBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, which runs once per fragment instance, so recreating the view
        // does not add another listener.
        listenForOrderCompleted(PortfolioResultListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so this drops the reference until a new view exists.
        helper = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Child fragment manager plus view lifecycle ties the page fragments to this
            // fragment's current view, not to the activity.
            val pagerAdapter = CryptoPortfolioContentAdapter(
                fm = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )
            vpContent.adapter = pagerAdapter
            // The limit equals the number of Content entries, so every page stays within range of
            // whichever page is current.
            vpContent.offscreenPageLimit = CryptoPortfolioContentAdapter.Content.values().size // Never destroys ViewPager Fragments
            TabLayoutMediator(
                tlContent,
                vpContent,
                { tab, position ->
                    val holding = pagerAdapter.getHolding(position)
                    // Each tab takes its label and look from the holding at the same pager
                    // position.
                    holding.applyState(tab)
                }
            ).attach()
        }

        addBackPressedCallback(PortfolioRetryAction(this))

        binding.run {
            // One listener instance receives both graph and period-strip touches.
            val chartTouchListener = ChartTouchListener(this)
            ppcvGraph.setGraphTouchListener(chartTouchListener)
            ppcvGraph.setPeriodsTouchListener(chartTouchListener)
        }

        with(binding) {
            ptbCryptoPortfolio.setNavigationOnClickListener(PortfolioClickListener(this@CryptoPortfolioFragment, 1))
            pmbInvest.setOnClickListener(PortfolioClickListener(this@CryptoPortfolioFragment, 2))
            pmbSell.setOnClickListener(PortfolioClickListener(this@CryptoPortfolioFragment, 3))
            pmbOnlyInvest.setOnClickListener(PortfolioClickListener(this@CryptoPortfolioFragment, 4))
            fabSearch.setOnClickListener(PortfolioClickListener(this@CryptoPortfolioFragment, 5))
            ppcvGraph.setOnAmountChartSelectionListener(PerformanceFocusListener(this@CryptoPortfolioFragment))
            ppcvGraph.setOnPeriodSelectedListener(PeriodSelectedListener(viewModel))
            includeError.refreshButton.setOnClickListener(PortfolioClickListener(this@CryptoPortfolioFragment, 0))
            includePerformanceError.refreshButton.setOnClickListener(PortfolioClickListener(this@CryptoPortfolioFragment, 6))
        }

        // Each stream is collected only while the view lifecycle is at least STARTED
        val screenStates = viewModel.state.map { it.screenState }
        val screenStateOwner = viewLifecycleOwner
        // The view lifecycle scope cancels this coroutine when the view is destroyed, and
        // repeatOnLifecycle restarts collection each time the view returns to STARTED.
        screenStateOwner.lifecycleScope.launch {
            screenStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                screenStates.collect(ScreenStateCollector(this@CryptoPortfolioFragment))
            }
        }
        val priceChanges = viewModel.state.map { it.priceChange }
        val priceChangeOwner = viewLifecycleOwner
        priceChangeOwner.lifecycleScope.launch {
            priceChangeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                priceChanges.collect(PriceChangeCollector(this@CryptoPortfolioFragment))
            }
        }
        val performances = viewModel.state.map { it.performance }
        val performanceOwner = viewLifecycleOwner
        performanceOwner.lifecycleScope.launch {
            // Here the owner and the STARTED state go to the extension instead of being wrapped in
            // repeatOnLifecycle at this point.
            performances.observePerformanceFlow(this@CryptoPortfolioFragment, performanceOwner, Lifecycle.State.STARTED)
        }
        val buttonsStates = viewModel.state.map { it.buttonsState }
        val buttonsOwner = viewLifecycleOwner
        buttonsOwner.lifecycleScope.launch {
            buttonsStates.observeInvestButtonsFlow(this@CryptoPortfolioFragment, buttonsOwner, Lifecycle.State.STARTED)
        }
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect(PortfolioEffectCollector(this@CryptoPortfolioFragment))
            }
        }

        // Runs on every view creation, so returning to this screen logs the event again.
        viewModel.trackEvent(CryptoAnalytics.Event.CRYPTO_SCREEN, listOf(CryptoAnalytics.Page.PORTFOLIO))
        // Launched in the view model's scope, so the fetch is not cancelled if the view is
        // destroyed while it runs.
        viewModel.viewModelScope.launch { viewModel.fetchPortfolio() }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the summary views keep their space and the layout does
     * not shift when they are hidden or shown again.
     */
    fun setSummaryHidden(hidden: Boolean) {
        with(binding) {
            tvTitle.isInvisible = hidden
            tvAmountLabel.isInvisible = hidden
            tvAmount.isInvisible = hidden
            tvPriceChange.isInvisible = hidden
            ppcvGraph.isInvisible = hidden
        }
    }
}
