/*
 * Shows the crypto discovery screen. Back, toolbar and refresh clicks go to
 * CryptoDiscoveryViewModel; its state stream picks which of three views is shown (a placeholder
 * container, a view named pspLCryptoPortfolioLoading, or the scrolling coin list); its one-shot
 * events become navigation. Both streams are collected only while the view lifecycle is at least
 * STARTED. Each time the view is created, the fragment logs a discovery-page analytics event and
 * asks the view model to refresh.
 */
package com.renterio.crypto_impl.ui.discovery

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.R
import app.binding2.CryptoDiscoveryBinding as FragmentCryptoDiscoveryBinding
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryState.Loaded
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryView.State
import com.renterio.platform.view.BaseFragment
import designsystem.R as DesignSystemR
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks

class CryptoDiscoveryFragment :
    BaseFragment(R.layout.fragment_crypto_discovery) {

    /**
     * The binding is tied to the fragment's view; the collectors below run on viewLifecycleOwner,
     * so they stop when that view is destroyed.
     */
    private val binding by viewBinding(FragmentCryptoDiscoveryBinding::bind)

    val viewModel by viewModel<CryptoDiscoveryViewModel>()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.setupToolbar(binding.ptbCryptoDiscovery, binding.nsvCryptoDiscovery)

        // System back and the toolbar's navigation icon both go to onBackPressed, so the view
        // model decides; navigateUp itself happens only when the events stream emits Loaded.Idle.
        addBackPressedCallback {
            viewModel.onBackPressed()
        }

        binding.ptbCryptoDiscovery.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        binding.include8.refreshButton.setOnClickListener {
            viewModel.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and starts again on return; the
            // resumed collect handles whatever the flow emits from then on.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is State.PlaceholderState -> {
                            // In every branch exactly one of the three views is visible; here it
                            // is the include8 container, which holds the refresh button.
                            binding.include8.container.isVisible = true
                            binding.nsvCryptoDiscovery.isVisible = false
                            binding.pspLCryptoPortfolioLoading.isVisible = false
                        }

                        State.ErrorState -> {
                            binding.pspLCryptoPortfolioLoading.isVisible = true
                            binding.nsvCryptoDiscovery.isVisible = false
                            binding.include8.container.isVisible = false
                        }

                        is State.DiscoverState -> {
                            // Each DiscoverState emission builds a new adapter, replacing the
                            // whole list; a coin click is wrapped as Loaded.CoinDetails with its
                            // symbol and handed to the view model instead of navigating directly.
                            binding.rvCryptos.adapter = CryptoDiscoveryAdapter(
                                items = state.coins,
                                itemClickListener = { viewModel.onCoinClicked(Loaded.CoinDetails(it.symbol)) },
                            )

                            binding.nsvCryptoDiscovery.isVisible = true
                            binding.pspLCryptoPortfolioLoading.isVisible = false
                            binding.include8.container.isVisible = false

                            val disclaimer = state.disclaimer
                            // The clickable text is resolved first because it fills the format
                            // argument of textResource and is also the text paired with
                            // openDisclosureScreen below, so both use the same string.
                            val clickableText = getString(disclaimer.clickableTextResource)
                            binding.tvDiscoveryDisclaimer.text = getString(disclaimer.textResource, clickableText)

                            binding.tvDiscoveryDisclaimer.setClickableLinks(
                                binding.context.resolveDataValue(com.google.android.material.R.attr.colorPrimary),
                                binding.context.resolveDataValue(DesignSystemR.attr.textSecondary),
                                clickableText to viewModel::openDisclosureScreen
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Empty opens the disclosure screen, Idle navigates up, and CoinDetails opens the
                // coin-details graph for its symbol.
                viewModel.events.collect {
                    when (it) {
                        Loaded.Empty -> {
                            findNavController().navigate(
                                CryptoDiscoveryNavDirections.toCryptoDisclosureFragment()
                            )
                        }

                        Loaded.Idle -> {
                            findNavController().navigateUp()
                        }

                        is Loaded.CoinDetails -> {
                            findNavController().navigate(
                                CryptoDiscoveryNavDirections.toNavGraphCoinDetails(it.coinSymbol)
                            )
                        }
                    }
                }
            }
        }

        // This runs on every onViewCreated, so a view recreated after returning from the back
        // stack logs the event again.
        with(viewModel.analyticsUseCase) {
            trackProperties(
                event = CryptoAnalytics.Event.CRYPTO_SCREEN,
                properties = listOf(CryptoAnalytics.Page.DISCOVERY),
                channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
            )
        }
        // Refresh also runs on each view creation, reloading state whenever the view is rebuilt.
        viewModel.refresh()
    }
}
