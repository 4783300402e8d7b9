/*
 * Hosts the splash as a Compose screen inside a fragment and turns the view model's splash actions
 * into navigation. The view model, built from the navigation arguments, supplies the splash type
 * for the content and for SplashEventHandler, which receives the screen's actions. Once the view
 * exists, the fragment logs a screen view and collects the view model's event state with
 * SplashFragmentEventCollector. That collector calls back into the navigate methods here to open
 * the screen for each splash type.
 */
package com.renterio.quasarex.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.FtwDeepLinkSpec
import app.navigation.api.NaughtyRuleDeepLinkSpec
import app.navigation.api.OnePennyDeepLinkSpec
import app.navigation.api.RainyDaysDeepLinkSpec
import app.navigation.api.StocksOnboardingDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.ui.models.spendTracker.SpendTrackerFlowEntry
import com.renterio.quasarex.ui.analytics.QuasaRexAnalytics
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class SplashFragment : BaseFragment() {
    /**
     * Koin builds the view model with the splash type and mission of the navigation arguments. Both
     * delegates are lazy, so navArgs being declared below it does not matter.
     */
    private val viewModel : SplashViewModel2 by viewModel { parametersOf(navArgs.splashType, navArgs.missionId) }

    private val navArgs : SplashFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than with the fragment,
            // since a fragment can outlive its view and create a new one.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AppTheme {
                    SplashScreen(
                        content = SplashComposeContent(viewModel.splashType, this).content(),
                        onAction = SplashEventHandler(viewModel = viewModel),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so coming back to a recreated view logs the screen again.
        viewModel.analytics.track(
            QuasaRexAnalytics.Event.SUBSCRIPTION_CHECKLIST_SCREEN,
            mapOf("page_name" to viewModel.pageName),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
        )
        // Collection runs only while the view is at least started and is cancelled below that, so
        // actions are not turned into navigation while the view is stopped; each restart builds a
        // new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventState.collect(SplashFragmentEventCollector(fragment = this@SplashFragment))
            }
        }
    }

    internal fun navigateToRainyDays() {
        // The spec comes from a local delegate and is resolved on first access, on the next line.
        // It is navigated from this fragment's controller, which the collector has already moved
        // up past the splash.
        val deepLinkSpec: RainyDaysDeepLinkSpec by inject()
        navigateToDeepLinkWithDefaults(findNavController(), deepLinkSpec)
    }

    internal fun navigateToFtwChallenge() {
        val deepLinkSpec: FtwDeepLinkSpec by inject()
        navigateToDeepLinkWithDefaults(findNavController(), deepLinkSpec)
    }

    internal fun navigateToDiscoverFunds() {
        // Funds and stocks share one destination type and differ only in the flow entry passed to
        // Koin.
        val destination: StocksOnboardingDestination by inject { parametersOf(SpendTrackerFlowEntry.SPLASH_SCREEN_FUNDS) }
        navigateToDeepLinkWithDefaults(findNavController(), destination)
    }

    internal fun navigateToDiscoverStocks() {
        val destination: StocksOnboardingDestination by inject { parametersOf(SpendTrackerFlowEntry.SPLASH_SCREEN_STOCK) }
        navigateToDeepLinkWithDefaults(findNavController(), destination)
    }

    internal fun navigateToNaughtyRule() {
        val deepLinkSpec: NaughtyRuleDeepLinkSpec by inject()
        navigateToDeepLinkWithDefaults(findNavController(), deepLinkSpec)
    }

    internal fun navigateToOnePennyChallenge() {
        val deepLinkSpec: OnePennyDeepLinkSpec by inject()
        navigateToDeepLinkWithDefaults(findNavController(), deepLinkSpec)
    }
}
