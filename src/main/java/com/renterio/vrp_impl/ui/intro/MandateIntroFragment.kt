package com.renterio.vrp_impl.ui.intro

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp_impl.ui.analytics.Event
import theme.AppTheme
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MandateIntroFragment : BaseFragment() {

    /**
     * The generated args class reads this fragment's arguments lazily, so `source` is only
     * available once the arguments have been set.
     */
    private val navArgs: MandateIntroFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the navigation `source` as its constructor parameter; this
     * touches `navArgs`, so the view model must not be accessed before the arguments exist.
     */
    private val viewModel: IntroViewModel by viewModel { parametersOf(navArgs.source) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navigationEvents = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Navigation events are only handled while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so `navigate` is never called while the fragment is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect { navigation ->
                    when (navigation) {
                        // The same `source` is passed on to the consent screen, so it keeps
                        // knowing where the flow began.
                        MandateIntroRouteObject.INSTANCE -> findNavController().navigate(
                            MandateIntroDirections.ToMandateConsent(navArgs.source)
                        )
                    }
                }
            }
        }
        val uiState = viewModel.uiState
        // Runs on every view creation; labels are kept as they are and the back button is shown
        // only when the source is the profile source.
        uiState.update { current ->
            current.copy(
                labels = current.labels,
                shouldShowBackButton = viewModel.source == IntroSource.PROFILE.source,
            )
        }
        // This runs on each view creation, so returning to this fragment from the back stack
        // records INTRO again.
        viewModel.trackEvent(Event.INTRO, emptyList())
        val view = ComposeView(requireContext()).apply {
            // Ties the composition's lifetime to the fragment's view lifecycle rather than the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state value triggers recomposition of the screen below.
                val state = viewModel.state.collectAsState()
                AppTheme {
                    // Screen actions go through `onEvent`, which emits the route object collected
                    // above.
                    IntroScreen(
                        state = state.value,
                        onNavigate = viewModel::onEvent,
                        onBack = { findNavController().navigateUp() },
                    )
                }
            }
        }
        return view
    }
}
