/*
 * Hosts the Transfer In explainer screen in a Compose view and resolves its view model with the
 * entry source read from the navigation arguments. It turns the view model's navigation events
 * into either a return to the previous screen or a move to the provider creation screen. When the
 * view is created, it starts collecting those events, records a page analytics event with the
 * source, and then asks the view model to fetch data. The Compose content receives the fragment
 * itself.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.platform.view.BaseFragment
import app.analytics.events.BriteRenTransferInEvent
import kotlinx.coroutines.launch
import navigation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import theme.AppTheme

class ExplainerScreenFragment : BaseFragment() {

    val navArgs by navArgs<ExplainerScreenArgs>()

    // The view model receives the entry source resolved from the navigation arguments.
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: ExplainerScreenViewModel by viewModel(
        parameters = ExplainerScreenActionRunner(this, 3) as () -> ParametersHolder
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, because the
        // fragment can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                ExplainerScreenContent(this@ExplainerScreenFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to STARTED, so navigation is never attempted while the screen is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ExplainerNavigationEvent.NavigateBackEvent -> {
                            // The seen flag is published under this key before the pop, so a
                            // listener in the parent can react once the explainer is dismissed.
                            parentFragmentManager.setFragmentResult(
                                "cash_isa_transfer_in_explainer_screen",
                                bundleOf("cash_isa_transfer_in_explainer_screen_seen" to true),
                            )
                            findNavController().popBackStack()
                        }

                        is ExplainerNavigationEvent.NavigateProviderDetailsEvent -> {
                            findNavController().navigate(
                                ActionOnlyNavDirections(
                                    R.id.to_briteRenCreationFragment,
                                )
                            )
                        }
                    }
                }
            }
        }
        // Both this tracking call and the fetch below run on every view creation, so a recreated
        // view, for example after returning from the back stack, logs the page again and reloads
        // the data.
        viewModel.analytics.trackProperties(
            BriteRenTransferInEvent.INSTANCE,
            listOf(TransferInEvents.Page.TRANSFER_IN, viewModel.source)
        )
        viewModel.fetchData()
    }
}
