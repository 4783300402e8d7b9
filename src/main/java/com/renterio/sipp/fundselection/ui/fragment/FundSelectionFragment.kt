/*
 * Hosts a fund-selection Compose screen inside a fragment, wiring the view model's state to the UI
 * and its one-off events to navigation. onCreateView initializes the view model and renders the
 * collected state, passing the view model's event handler and a back-stack pop as callbacks.
 * onViewCreated collects events while the view is started and turns each order action into a
 * deep-link navigation.
 */
package com.renterio.sipp.fundselection.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.fundselection.ui.viewmodel.FundSelectionViewModel
import sipp.actions.SippAction
import kotlinx.coroutines.launch
import app.navigation.api.MapBuilder
import app.navigation.api.navigateToDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import theme.ListItemSlot

class FundSelectionFragment : BaseFragment() {

    private val viewModel by viewModel<FundSelectionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs every time the view is created, so it runs again when the view is rebuilt after
        // coming back from the back stack.
        viewModel.initialize()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // ComposeView detaching from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                ListItemSlot {
                    FundSelectionScreen(state, viewModel::onEvent, findNavController()::popBackStack)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel.eventFlow) {
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    // Collection stops when the view drops below STARTED and restarts when it
                    // returns, so no event is handled while the screen is in the background.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        collect { event ->
                            val action = when (event) {
                                is SippAction.Order.SippOrder -> event
                            }
                            // Lazily resolved from Koin with the current action as its parameter,
                            // and first used by the navigation call below.
                            val mapBuilder: MapBuilder by inject<MapBuilder> { parametersOf(action) }
                            // Leave the fund selection screen off the back stack once the order opens
                            findNavController().navigateToDeepLink(mapBuilder, navOptions {
                                popUpTo(R.id.fundSelectionFragment) {
                                    inclusive = true
                                }
                            })
                        }
                    }
                }
            }
        }
    }

}
