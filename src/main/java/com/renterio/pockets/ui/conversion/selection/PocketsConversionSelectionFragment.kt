/*
 * Shows the pocket conversion selection screen as Compose content inside a fragment. Each time the
 * view is created it listens for a successful-conversion result, collects the view model's
 * navigation events to open terms and conditions, asks for the eligible pockets and tracks a
 * screen view. The Compose tree renders the view model's state flow, and back press pops the back
 * stack.
 */
package com.renterio.pockets.ui.conversion.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.pockets.nav.ViewIds
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.platform.view.BaseFragment
import com.renterio.pockets.ui.analytics.SaveAnalytics
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class PocketsConversionSelectionFragment : BaseFragment() {

    private val viewModel by viewModel<PocketsConversionSelectionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering again when the view is recreated replaces the earlier listener for this key,
        // so completion is handled once per result: the terms' conversion went through.
        setFragmentResultListener("pockets_conversion_successful") { _, _ ->
            findNavController().navigate(ViewIds.to_conversion_success)
        }
        // A read-only view of the events flow, so this collector cannot emit into it.
        val navigationEvents = viewModel.navigationEvents.asSharedFlow()
        // Tied to the view's lifecycle rather than the fragment's, so the collector is cancelled
        // when the view is destroyed and a recreated view does not add a second one.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collect only while the view is at least STARTED
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The selected id list becomes an array because the navigation argument takes one.
                navigationEvents.collect { event ->
                    when (event) {
                        is TermsAndConditions -> findNavController().navigate(
                            ConversionSelectionDestinations.ToTermsAndConditions(
                                conversionPocketsIds = event.ids.toTypedArray()
                            )
                        )
                    }
                }
            }
        }

        // Runs on every view creation, so coming back to this screen reloads the eligible pockets.
        viewModel.getEligibleForConversionPockets()

        // Also fires on each view creation, including a return from the back stack.
        viewModel.analyticsUseCase.track(
            events = SaveAnalytics.EventViewScreen.POCKETS_SELECTION,
            channels = ALL_EXCEPT_MIXPANEL
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Surface {
                        // Each new state from the flow recomposes the screen.
                        val state by viewModel.state.collectAsState()
                        PocketsConversionSelectionScreen(
                            state = state,
                            onBackPressed = { findNavController().popBackStack() },
                        )
                    }
                }
            }
        }
    }
}
