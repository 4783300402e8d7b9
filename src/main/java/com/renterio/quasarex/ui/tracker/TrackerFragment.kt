/*
 * Hosts the tracker Compose screen inside a fragment and turns the view model's one-off actions
 * into navigation. The screen renders the view model's ui state and passes user events to its
 * onEvent. Actions arrive on eventFlow and are collected only while the view is started. Each one
 * then leads to navigating up, a deep link, or the splash destination with its splash type and
 * mission id.
 */
package com.renterio.quasarex.ui.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import app.navigation.api.CardOrderDestination
import app.navigation.api.ManageSubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class TrackerFragment : BaseFragment() {

    private val viewModel: TrackerViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed together with the fragment's view, not with the fragment
        // itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AppTheme { Surface { TrackerScreen(viewModel.uiState.collectAsState().value, viewModel::onEvent) } } }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // actions are not handled while the fragment is in the background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { action ->
                    when (action) {
                        BackAction.INSTANCE -> findNavController().navigateUp()
                        ManageSubscriptionAction.INSTANCE -> navigateToManageSubscription()

                        CardOrderAction.INSTANCE -> navigateToCardOrder()

                        is SplashScreenEvent -> findNavController().navigate(
                            TrackerFragmentDirections.actionTrackerFragmentToSplashFragment(
                                action.splashType, action.missionId
                            )
                        )
                    }
                }
            }
        }

        // Called on every view creation, so data is loaded again each time the view is recreated.
        viewModel.initialize()
    }

    private fun navigateToManageSubscription() {
        // The destination is resolved from Koin with empty parameters when this runs, then opened
        // as a deep link with default options.
        val destination: ManageSubscriptionDestination by inject { parametersOf() }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateToCardOrder() {
        val destination: CardOrderDestination by inject { parametersOf() }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }
}
