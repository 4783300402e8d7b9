/*
 * Shows a Compose screen whose state comes from a view model built with this fragment's navigation
 * arguments. Before content is set, the fragment copies the view model's logo and name into its
 * mutable state and logs one analytics event. While the view is started, it collects the view
 * model's events and, for an UnsupportedBanksCallbacks event, follows a deep link from Koin to the
 * supported-banks screen. User input flows from the composable to viewModel.onEvent.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.SupportedBanksNavigationAction
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.vrp.ui.analytics.VrpBannerAnalytics
import designsystem.AppTheme
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UnsupportedBanksFragment : Fragment() {

    private val args by navArgs<UnsupportedBanksFragmentArgs>()
    /**
     * Created lazily with args.args passed as a Koin parameter, so the navigation arguments must
     * be present the first time onCreateView touches it.
     */
    private val viewModel by viewModel<UnsupportedBanksViewModel> { parametersOf(args.args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle rather than the fragment's, so each
        // recreated view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Runs before setContent, so the synchronous state update is in place before the first
        // composition reads uiState.
        initializeViewModel()
        setContent {

            // Each new value from the state flow triggers a recomposition.
            val uiState by viewModel.uiState.collectAsState()

            AppTheme {
                UnsupportedBanksContent(uiState, viewModel::onEvent)
            }

        }
    }

    // Fills the UI state with the bank's logo and name, logs the screen view
    // and reacts to the view model's callbacks while the view is started.
    private fun initializeViewModel() {
        with(viewModel) {
            mutableUiState.update { it.copy(logo = logo, name = name) }

            analyticsUseCase.track(
                VrpBannerAnalytics.Events.QUICK_TRANSFERS_UNSUPPORTED_SCREEN,
                listOf(VrpBannerAnalytics.Pages.YOU),
            )

            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled whenever the view drops below STARTED and restarts when
                // it returns, ending for good when the view is destroyed.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect {
                        when (it) {
                            is UnsupportedBanksCallbacks -> navigateToSupportedBanksScreen()
                        }
                    }
                }
            }
        }
    }

    private fun navigateToSupportedBanksScreen() {
        // The action is looked up from Koin on each call, so it is resolved only when navigation
        // actually happens.
        navigateToDeepLinkWithDefaults(
            navFrom = findNavController(),
            action = inject<SupportedBanksNavigationAction>().value,
        )
    }

}
