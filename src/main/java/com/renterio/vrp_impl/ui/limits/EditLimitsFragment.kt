/*
 * Hosts the edit limits screen in Compose and hands the chosen limits back to the previous
 * destination. The view model is created through Koin with the navigation arguments. While the
 * view is at least started, the fragment collects the view model's event flow. A BackWithLimits
 * event stores the monthly and transaction limits as a fragment result and then pops back. Screen
 * actions go to an EditLimitsOnEvent that wraps the same view model.
 */
package com.renterio.vrp_impl.ui.limits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

internal class EditLimitsFragment : BaseFragment() {

    private val navArgs by navArgs<EditLimitsFragmentArgs>()

    private val viewModel: LimitsViewModel by viewModel(parameters = { parametersOf(navArgs) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes when it is started
            // again. Because it runs in the view lifecycle scope, it ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is BackWithLimits -> {
                            // The result is set before navigating up, so it is already pending
                            // when the previous fragment's listener becomes active.
                            setFragmentResult(
                                "vrp_limits_request", bundleOf(
                                    "vrp_monthly_limit" to event.monthly,
                                    "vrp_transaction_limit" to event.transaction
                                )
                            )
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the fragment's view lifecycle rather than to the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsState()

                ListItemSlot {
                    // The back callback navigates up without setting any result, so the caller
                    // keeps its previous limits.
                    EditLimitsScreens.EditLimitsScreen(state, { findNavController().navigateUp() }, EditLimitsOnEvent(viewModel))
                }
            }
        }
    }
}
