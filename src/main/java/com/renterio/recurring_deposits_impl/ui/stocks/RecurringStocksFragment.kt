/*
 * Hosts a Compose screen inside a fragment in two parts. onCreateView builds a ComposeView that
 * draws StocksScreen from the view model's state flow and sends UI events back through onEvent.
 * onViewCreated sends the first event, then collects the view model's one-off events and turns
 * them into navigation. State drives the drawing, and events drive navigation.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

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
import org.koin.androidx.viewmodel.ext.android.viewModel
import remote.image.ListItemSlot

/**
 * The user's recurring stock orders (the app's RecurringStocksFeedLink): the screen's StocksScreen
 * over the view model's state; a row opens the order's details, the toolbar's back closes it.
 */
internal class RecurringStocksFragment : BaseFragment() {
    private val viewModel by viewModel<RecurringStocksViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view is destroyed rather than the fragment, so each
        // new view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ListItemSlot {
                Surface {
                    StocksScreen(viewModel.state.collectAsState().value, viewModel::onEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model fetches the orders on AddTap.
        viewModel.onEvent(StocksEvent.AddTap)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so no navigation is
            // attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ToOrderDetailsScreen -> findNavController().navigate(
                            StocksFragmentDirections.ActionStockInstrumentFragmentToSolsaTiaDetails(event.orderId)
                        )
                        RecurringStocksIdle.INSTANCE -> findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
