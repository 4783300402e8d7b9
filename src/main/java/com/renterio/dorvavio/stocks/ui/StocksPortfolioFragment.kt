/*
 * Hosts the stocks portfolio screen as a Compose view and turns the view model's one-off
 * navigation events into deep-link navigation. The same view model backs the scaffold and the
 * action handler, which pushes events that onViewCreated collects while the view is at least
 * started. The model is initialized each time the view is created and again whenever the
 * recurring-order-setup fragment result arrives.
 */
package com.renterio.dorvavio.stocks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import app.navigation.api.DeepLinkDestination
import app.navigation.api.StocksOnboardingDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.ListItemSlot

class StocksPortfolioFragment : BaseFragment() {

    internal val viewModel by viewModel<StocksPortfolioViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it lives exactly as long as this view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    StocksPortfolioScaffold(
                        viewModel = viewModel,
                        uiActionHandler = StocksUiActionHandler(viewModel),
                        popBackStackHandler = PopBackStackHandler(findNavController())
                    )
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack reloads the portfolio
        // too.
        viewModel.initialize()
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no navigation happens while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(events) {
                    collect {
                        when (it) {
                            is StocksNavigation.StockSolsaTiaSetup -> {
                                val stock = it.stock
                                navigateToDeepLinkWithDefaults(
                                    findNavController(),
                                    inject<DeepLinkDestination> {
                                        // The destination is resolved from Koin for each event,
                                        // parameterized with the clicked stock's product symbol.
                                        parametersOf(stock.product.symbol)
                                    }.value
                                )
                            }
                            StocksNavigation.NavigateToStocksDiscover -> {
                                navigateToDeepLinkWithDefaults(
                                    findNavController(),
                                    inject<StocksOnboardingDestination> {
                                        parametersOf()
                                    }.value
                                )
                            }
                        }
                    }
                }
            }
        }
        // This key must match the one the setup screen sets its result under; any result with it
        // reloads the portfolio, and the bundle is ignored.
        setFragmentResultListener("stocks_portfolio_recurring_order_setup") { _, _ ->
            viewModel.initialize()
        }
    }
}
