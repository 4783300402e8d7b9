/*
 * Shows the MMF account-created success screen in Compose and turns the view model's events into
 * navigation. onCreateView renders viewModel.state under AppTheme, and onViewCreated collects
 * viewModel.events. NoSuccessState.INSTANCE leads to the pockets destination, and a DepositState
 * leads to the deposit destination with its id. Both routes pop nav_graph_mmf inclusively, so
 * pressing back afterwards does not return into that graph.
 */
package com.renterio.money_market_fund_impl.ui.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.navigation.api.DepositDestination
import app.navigation.api.PocketsRemoteDataBinding
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import navigation3.NavigationIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

internal class MmfAccountCreatedSuccessFragment : BaseFragment() {
    private val viewModel: MmfAccountCreatedSuccessViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView: ComposeView = ComposeView(requireContext())
        // Ties disposal to the fragment's view lifecycle rather than to window detach, so the
        // composition is released when the view is destroyed and not before.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // collectAsState recomposes SuccessScreen each time state emits a new value.
        composeView.setContent { AppTheme { SuccessScreen(viewModel.state.collectAsState().value) } }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationEvents = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Handles navigation events while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on the next
            // start, so navigation is only attempted while the view is visible.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect { event ->
                    when (event) {
                        NoSuccessState.INSTANCE -> navigateToPockets()
                        is DepositState -> navigateToDeposit(event.id)
                    }
                }
            }
        }
        setupDefaultBackAction()
    }

    private fun navigateToPockets() {
        // The Koin lazy delegate is given true as its parameter and is only resolved when
        // navigateToDeepLink reads it.
        val pocketsDestination: PocketsRemoteDataBinding by inject { parametersOf(true) }
        val builder = NavOptions.Builder()
        builder.applySlideHorizontalTransitions()
        // Removes the whole MMF graph from the back stack
        builder.setPopUpTo(NavigationIds.nav_graph_mmf, true)
        val navOptions = builder.build()
        findNavController().navigateToDeepLink(pocketsDestination, navOptions)
    }

    private fun navigateToDeposit(accountId: String) {
        // The account id from the DepositState event is passed as the Koin parameter used to build
        // the deposit destination.
        val depositDestination: DepositDestination by inject { parametersOf(accountId) }
        val builder = NavOptions.Builder()
        builder.applySlideHorizontalTransitions()
        // Removes the whole MMF graph from the back stack
        builder.setPopUpTo(NavigationIds.nav_graph_mmf, true)
        val navOptions = builder.build()
        findNavController().navigateToDeepLink(depositDestination, navOptions)
    }
}
