/*
 * Shows the legal-name editing screen in Compose and turns the view model's one-shot events into
 * navigation. The state flow is rendered and recollected on each change, while the event flow is
 * collected only while the view is at least started. On confirm, the edited name is handed back to
 * the previous screen as a fragment result before the whole name-change graph is left. Back only
 * navigates up and sends no result.
 */
package com.renterio.compliance.ui.overview.legalName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.R
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

internal class EditNameFragment : BaseFragment() {

    /**
     * The view model comes from Koin and is scoped to this fragment, so it and its edits outlive
     * each recreated view.
     */
    private val viewModel: EditNameViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val events = viewModel.eventFlow

        // Lifecycle aware event collector
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is BackWithUserName -> {
                            // The result is set before popping, so the listener registered under
                            // this request key gets the updated name once its screen is started
                            // again. Both keys must match that listener's.
                            parentFragmentManager.setFragmentResult(
                                "request_name_edit",
                                bundleOf("key_updated_name" to event.name),
                            )
                            // The inclusive pop removes the whole name-change graph, not just this
                            // screen.
                            findNavController().popBackStack(
                                R.id.nav_graph_legal_name_change,
                                true,
                            )
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AppTheme {
                    val state by viewModel.uiState.collectAsState()

                    legalNameScaffold(
                        state = state,
                        onBack = { findNavController().navigateUp() },
                    )
                }
            }
        }
    }
}
