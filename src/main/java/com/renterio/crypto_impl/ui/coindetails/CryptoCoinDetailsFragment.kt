/*
 * Runs the detail screen for one crypto coin: it binds view-model state to views, wires chart and
 * button listeners, and turns one-off view-model events into navigation. The view model is scoped
 * to the coin-details nav graph and built with the coin symbol from the nav args, so screens in
 * that graph share one instance. State reaches the views through several observe blocks; each
 * picks one non-null field, drops repeats and writes one view. Events are collected only while the
 * view is at least STARTED. Results from the price-alert screens either recheck the alert status
 * or refetch all coin data.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.analytics.param.SymbolParam
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.R
import app.binding2.FragmentCryptoCoinDetailsBinding
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.crypto_impl.ui.coindetails.content.CryptoCoinDetailsContentAdapter
import com.renterio.crypto_impl.ui.coindetails.content.CryptoCoinDetailsOverviewAdapter
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import app.navigation.api.SetPriceAlertDestination
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import design.R as DesignR
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

internal class CryptoCoinDetailsFragment :
    BaseFragment(R.layout.fragment_crypto_coin_details) {

    val binding by viewBinding(FragmentCryptoCoinDetailsBinding::bind)
    private val args by navArgs<CryptoCoinDetailsFragmentArgs>()

    /**
     * Shared by every destination in R.id.nav_graph_crypto_coin_details; the parametersOf block
     * supplies args.coinSymbol to the factory when the view model is first created.
     */
    val coinDetailsViewModel by koinNavGraphViewModel<CryptoCoinDetailsViewModel>(
        R.id.nav_graph_crypto_coin_details
    ) {
        parametersOf(args.coinSymbol)
    }


     /**
      * The result listeners are registered in onCreate, not onViewCreated, so each fragment
      * instance registers them once. The keys must match the ones the price-alert screens send:
      * "PRICE_ALERT_SET" only rechecks the alert status, while "PRICE_ALERTS_EFFECT" reloads the
      * whole coin data.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("PRICE_ALERT_SET") { _, _ ->
            coinDetailsViewModel.checkPriceAlertStatus()
        }
        setFragmentResultListener("PRICE_ALERTS_EFFECT") { _, _ ->
            coinDetailsViewModel.fetchCoinDetailsData()
        }
    }


    /**
     * On first display this runs right after onViewCreated, which has already called
     * refreshConfigIfStale once, so that call happens twice in a row.
     */
    override fun onResume() {
        super.onResume()
        coinDetailsViewModel.refreshConfigIfStale()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press is routed to the view model's close() instead of the default pop.
        addBackPressedCallback {
            coinDetailsViewModel.close()
        }
        // One ChartTouchListener instance handles touches on both the graph and the period
        // selector.
        val chartToFocusCleaner = ChartTouchListener(binding)
        binding.ppcvCoin.setGraphTouchListener(chartToFocusCleaner)
        binding.ppcvCoin.setPeriodsTouchListener(chartToFocusCleaner)
        binding.ppcvCoin.setOnPeriodSelectedListener(
            PerformancePeriodListener(coinDetailsViewModel)
        )
        binding.ppcvCoin.setOnAmountChartSelectionListener(CryptoCoinDetailsListener(this))

        // The int passed to CoinDetailsClickListener selects the action: 0 for the toolbar
        // navigation, 3 invest, 4 the CTA, 1 sell and 2 the bottom action button. These codes must
        // stay in step with that listener.
        binding.toolbar.setNavigationOnClickListener(CoinDetailsClickListener(this, 0))
        binding.pmbInvest.setOnClickListener(CoinDetailsClickListener(this, 3))
        binding.pmbCta.setOnClickListener(CoinDetailsClickListener(this, 4))
        binding.pmbSell.setOnClickListener(CoinDetailsClickListener(this, 1))
        binding.bottomSection.actionButton.setOnClickListener(CoinDetailsClickListener(this, 2))

        // Scoping the observe blocks to viewLifecycleOwner ties them to the view, not the
        // fragment. In each block, mapNotNull skips states where the field is unset and
        // distinctUntilChanged avoids rewriting an unchanged value.
        with(viewLifecycleOwner) {
            observe {
                coinDetailsViewModel
                    .state
                    .mapNotNull { it.amountState }
                    .distinctUntilChanged()
                    .collect { binding.tvAmount.text = it }
            }
            // While toolbarLoading is true the whole content is hidden; false shows it again.
            observe {
                coinDetailsViewModel
                    .state
                    .mapNotNull { it.toolbarLoading }
                    .distinctUntilChanged()
                    .collect { setContentVisibility(!it) }
            }
            observe {
                coinDetailsViewModel
                    .state
                    .mapNotNull { it.name }
                    .distinctUntilChanged()
                    .collect { binding.tvName.text = it }
            }
            observe {
                coinDetailsViewModel
                    .state
                    .mapNotNull { it.priceChangeContainerVisibility }
                    .distinctUntilChanged()
                    .collect { binding.tvPriceChange.isVisible = it }
            }
            // Each distinct icon also re-registers the right-click listener through setRightIcon.
            observe {
                coinDetailsViewModel
                    .state
                    .mapNotNull { it.toolbarAction }
                    .distinctUntilChanged()
                    .collect { setRightIcon(it) }
            }
            // A coin that the user holds or has held gets the Overview and Activity tabs (its
            // orders); any other gets the overview alone, without tabs.
            observe {
                coinDetailsViewModel
                    .state
                    .mapNotNull { it.shouldShowActivity }
                    .distinctUntilChanged()
                    .collect { showActivity ->
                        if (showActivity) {
                            // Pages are child fragments tied to this view's lifecycle, so they are
                            // rebuilt along with the view.
                            binding.vpContent.adapter = CryptoCoinDetailsContentAdapter(
                                childFragmentManager, viewLifecycleOwner.lifecycle, args.coinSymbol
                            )
                            // Setting the limit to the number of Content entries keeps every tab's
                            // page alive off screen.
                            binding.vpContent.offscreenPageLimit = CryptoCoinDetailsContentAdapter.Content.values().size
                            // Tab titles are looked up by position in Content.values(), so that
                            // order must match the adapter's page order.
                            TabLayoutMediator(binding.tlContent, binding.vpContent) { tab, position ->
                                tab.text = getString(CryptoCoinDetailsContentAdapter.Content.values()[position].stringRes)
                            }.attach()
                        } else {
                            binding.vpContent.adapter = CryptoCoinDetailsOverviewAdapter(this@CryptoCoinDetailsFragment)
                        }
                        // setContentVisibility also sets this visibility and must apply the same
                        // rule.
                        binding.tlContent.isVisible = showActivity
                    }
            }
            observe {
                coinDetailsViewModel
                    .state
                    .mapNotNull { it.setAlertsButton }
                    .distinctUntilChanged()
                    .collect { binding.pmbCta.text = it }
            }
        }

        // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so no
        // navigation is attempted while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coinDetailsViewModel.events.collect { event ->
                    when (event) {
                        is CoinDetailsIntent.Action.BuyCoin -> findNavController().navigate(
                            CryptoCoinDetailsFragmentDirections.toCryptoBuyFragment(
                                coinName = event.name,
                                logoUrl = event.logoUrl,
                                coinSymbol = event.symbol,
                                coinPrice = event.price,
                            ),
                        )

                        is CoinDetailsIntent.Action.SellCoin -> findNavController().navigate(
                            CryptoCoinDetailsFragmentDirections.toCryptoSellFragment(
                                cryptoSellInfo = event.sellInfo,
                            ),
                        )

                        // Dismissed opens the subscription destination, resolved from Koin with no
                        // parameters, through the deep-link helper.
                        CoinDetailsIntent.Action.Dismissed -> {
                            val subscriptionDestination: SubscriptionDestination by inject {
                                parametersOf()
                            }
                            findNavController().navigateToDeepLinkWithDefaults(subscriptionDestination)
                        }

                        // Idle simply pops this screen.
                        CoinDetailsIntent.Action.Idle -> findNavController().navigateUp()

                        is CoinDetailsIntent.Action.PriceAlerts -> findNavController().navigate(
                            CryptoCoinDetailsFragmentDirections.toNavGraphPriceAlerts(
                                symbol = event.symbol,
                                assetType = event.assetType,
                                name = event.name,
                                amount = event.price.amount.toString(),
                                currency = event.price.expandedCurrency.currencyCode,
                            ),
                        )

                        is CoinDetailsIntent.Action.SetPriceAlert -> {
                            // Resolved per event with that event's coin and price, from the coin's page.
                            val setPriceAlertDestination: SetPriceAlertDestination by inject {
                                // The last parameter marks the coin-details price-alert entry as
                                // the analytics source.
                                parametersOf(event.symbol, event.assetType, event.name, event.price,
                                    PriceAlertsAnalytics.Sources.INVESTMENT_PRODUCT_DETAILS_SCREEN_PRICE_ALERTS.value)
                            }
                            findNavController()
                                .navigateToDeepLinkWithDefaults(setPriceAlertDestination)
                        }
                    }
                }
            }
        }

        // Sends one screen event per view creation, tagged with the instrument page and coin
        // symbol. It goes to the destinations in ALL_EXCEPT_MIXPANEL_AND_FIREBASE.
        coinDetailsViewModel.analyticsUseCase.trackProperties(
            CryptoAnalytics.Event.CRYPTO_SCREEN,
            listOf(
                CryptoAnalytics.Page.INSTRUMENT,
                SymbolParam(coinDetailsViewModel.coinSymbol),
            ),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )

        // Zeroing lastFetchTime right before the call makes refreshConfigIfStale see the oldest
        // possible fetch time whenever the view is created.
        coinDetailsViewModel.lastFetchTime = 0
        coinDetailsViewModel.refreshConfigIfStale()
    }


    /**
     * Shows or hides every main content view together, for the loading state.
     */
    private fun setContentVisibility(visible: Boolean) {
        binding.peivIcon.isVisible = visible
        binding.tvName.isVisible = visible
        binding.tvAmount.isVisible = visible
        binding.tvPriceChange.isVisible = visible
        binding.ppcvCoin.isVisible = visible
        binding.pmbInvest.isVisible = visible
        binding.pmbSell.isVisible = visible
        binding.tvPerformanceDisclaimer.isVisible = visible
        // The tabs only where the page has them (a coin held or held before).
        binding.tlContent.isVisible = visible && coinDetailsViewModel.state.value.shouldShowActivity
        binding.vpContent.isVisible = visible
        binding.pmbCta.isVisible = visible
    }

    /**
     * Swaps the toolbar into right-icon mode and sets an icon tinted with the theme's
     * colorPrimary, resolved from the binding's context. It then attaches a fresh
     * CryptoCoinDetailsListener for clicks.
     */
    private fun setRightIcon(@DrawableRes icon: Int) {
        binding.toolbar.run {
            setRightIconDrawable(icon)
            setRightIconDrawableTint(
                binding.context.resolveDataValue(DesignR.attr.colorPrimary))
            setToolbarState(
                PlumToolbar.PlumToolbarState.RIGHT_ICON_BUTTON)
            setRightClickToolbarListener(CryptoCoinDetailsListener(this@CryptoCoinDetailsFragment))
        }
    }
}
