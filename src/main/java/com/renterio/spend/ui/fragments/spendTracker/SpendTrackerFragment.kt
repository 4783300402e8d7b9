/*
 * Hosts the spend tracker Compose screen inside a fragment and turns the view model's one-off
 * effects into navigation. onCreateView first starts effect collection on the view lifecycle. It
 * then returns a ComposeView that renders the view model's state and passes navigateBack as the
 * back action. A Subscription effect opens a deep-link destination tagged with the spend tracker
 * upsell source. A SpendActivity effect navigates with its category id and date range.
 */
package com.renterio.spend.ui.fragments.spendTracker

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
import com.renterio.platform.view.BaseFragment
import app.spend.SpendTrackerScreen
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import org.koin.core.parameter.parametersOf
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView.Effect.Navigation
import com.renterio.spend.ui.viewModel.spendTracker.SpendTrackerViewModel
import kotlinx.coroutines.launch
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class SpendTrackerFragment : BaseFragment() {

    private val viewModel by viewModel<SpendTrackerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view gets a new collector bound to its own
        // view lifecycle; the previous collector ends with the old view.
        initializeViewModel()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view detaching from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collecting as Compose state makes the screen recompose on each new state the
                // view model emits.
                val state by viewModel.state.collectAsState()
                AppTheme {
                    SpendTrackerScreen(state, this@SpendTrackerFragment::navigateBack)
                }
            }
        }
    }

    private fun initializeViewModel() {
        with(viewModel) {
            initialize()
            // The same view lifecycle owner scopes both the launch and repeatOnLifecycle, so the
            // coroutine is cancelled when the view is destroyed.
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled whenever the view drops below STARTED and restarts when
                // it returns, so navigation is never attempted while the view is stopped.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effects.collect { effect ->
                        when (effect) {
                            Navigation.Subscription -> navigateToSubscriptionScreen()
                            is Navigation.SpendActivity -> {
                                findNavController().navigate(
                                    SpendTrackerFragmentDirections
                                        .actionSpendTrackerFragmentToSpendActivityFragment(
                                            effect.categoryId,
                                            effect.dateRange
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToSubscriptionScreen() {
        // The lazy delegate resolves the destination, with the upsell source as its injection
        // parameter, only when it is read on the next line.
        val destination by inject<SubscriptionDestination> { parametersOf(SubscriptionUpsellSource.SPEND_TRACKER) }
        findNavController().navigateToDeepLinkWithDefaults(destination)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
