/*
 * Hosts the feature splash in a Compose view. It reads the splash details from the navigation
 * arguments, passes them to a Koin-built ViewModel and renders that ViewModel's state. On each
 * view creation it also records the splash type as displayed. Only on a fresh start does it track
 * a displayed event. Click results come back as actions on the ViewModel's shared flow, and the
 * fragment turns them into a deeplink navigation or a step back.
 */
package com.renterio.featureSplash.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.featureSplash.domain.model.Events
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot
import app.splash.res.SplashResourceIds

class FeatureSplashFragment : BaseFragment() {
    private val args: FeatureSplashFragmentArgs by navArgs()
    /**
     * The navigation details are the ViewModel's constructor parameter, so the fragment's
     * arguments must be readable before the ViewModel is first accessed.
     */
    private val featureSplashViewModel: FeatureSplashViewModel by viewModel { parametersOf(args.details) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collection is tied to the view lifecycle. Actions emitted while no collector is active
        // are dropped, because the shared flow has no replay buffer.
        viewLifecycleOwner.observe {
            featureSplashViewModel.actions.asSharedFlow().collect {
                when(it) {
                    is SplashAction.RunDeeplink -> {
                        // Opens the deeplink and removes the splash from the back stack
                        findNavController().navigate(
                            Uri.parse(it.deeplink),
                            NavOptions.Builder()
                                .setPopUpTo(SplashResourceIds.featureSplashFragment, true)
                                .build()
                        )
                    }
                    // Skip pops back to the previous destination.
                    SplashAction.Dismiss -> {
                        findNavController().navigateUp()
                    }
                }
            }
        }
        // The displayed-set step runs on every view creation, not once per ViewModel. A recreated
        // view appends the type again; the displayed event is sent only without saved state.
        featureSplashViewModel.details.type.let { type ->
            featureSplashViewModel.saveFeatureSplashDisplayedUseCase.sharedPrefsRepository.setDisplayedFeatureSplashes(
                LinkedHashSet(featureSplashViewModel.saveFeatureSplashDisplayedUseCase.sharedPrefsRepository.getDisplayedFeatureSplashes() + type)
            )
        }
        // Guarded by savedInstanceState, so a configuration change or state restore does not count
        // the splash as displayed twice.
        if (savedInstanceState == null) {
            with(featureSplashViewModel.sendFeatureSplashAnalyticsUseCase) {
                analyticsUseCase.track(
                    Events.FEATURE_SPLASH_DISPLAYED,
                    mapOf("source" to featureType)
                )
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so each
            // recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes whenever the ViewModel's state flow emits a new value.
                val state by featureSplashViewModel.state.collectAsState()
                ListItemSlot {
                    FeatureSplashScreen(
                        state = state
                    )
                }
            }
        }
    }
}
