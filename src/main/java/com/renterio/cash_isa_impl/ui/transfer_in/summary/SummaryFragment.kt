/*
 * Hosts the transfer-in summary screen in a ComposeView and turns the view model's one-off events
 * into navigation or a help sheet. Koin creates the view model lazily on first access.
 * onViewCreated touches it first to log the page-shown analytics event, then collects its events
 * while the view is at least STARTED. SummaryScreenContent receives the fragment itself, through
 * which it can reach the internal args and viewModel.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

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
import app.analytics.events.BriteRenTransferInEvent
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents.Page
import org.koin.core.parameter.ParametersHolder
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import theme.AppTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SummaryFragment : BaseFragment() {

    /**
     * The navigation arguments are read lazily from the fragment's arguments bundle the first time
     * they are accessed.
     */
    internal val args by navArgs<SummaryFragmentArgs>()
    /**
     * Koin resolves these parameters only when the view model is first created: the click
     * handler of kind 0 gives the navigation criteria for the view model's constructor.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel by viewModel<BriteRenTransferInSummaryViewModel>(
        parameters = SummaryClickHandler(this, 0) as () -> ParametersHolder
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class's returned view is ignored because the screen is built entirely in
        // Compose.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so a
            // view recreated after returning from the back stack gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AppTheme {
                    SummaryScreenContent(this@SummaryFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The analytics event is sent on every view creation, so returning from the back stack
        // logs the page again.
        super.onViewCreated(view, savedInstanceState)

        // Report that the "add an ISA" page was shown
        viewModel.analyticsUseCase.trackProperties(BriteRenTransferInEvent.INSTANCE, listOf(Page.ADD_AN_ISA))

        val eventHandler = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so navigation and the help sheet are triggered only while the view is
            // started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventHandler.collect { event ->
                    when (event) {
                        is SummaryEvent.BackPressed -> {
                            findNavController().navigateUp()
                        }
                        is SummaryEvent.Continue -> {
                            // The criteria carried by the event are passed as the declaration
                            // destination's argument.
                            findNavController().navigate(
                                SummaryFragmentDirections.actionTransferInSummaryFragmentToDeclerationFragment(
                                    event.criteria
                                )
                            )
                        }
                        is SummaryEvent.HelpPressed -> {
                            // The sheet is shown with the fragment's current context.
                            HelpSheetLauncher.show(requireContext())
                        }
                    }
                }
            }
        }
    }
}
