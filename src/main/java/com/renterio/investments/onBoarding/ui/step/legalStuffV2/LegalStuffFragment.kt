/*
 * Shows the onboarding legal step as Compose content inside a fragment and reacts to one-off
 * events from its view model. The view model is built from the navigation arguments. Its uiState
 * drives the content, and its events are collected only while the view is at least STARTED. A
 * NextStep event navigates to the intermediate step with the step details and onboarding id. An
 * OpenBrowser event opens the URL in a custom tab tinted with the theme's primary colour.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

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
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot
import theme.ThemeAttrs

class LegalStuffFragment : BaseFragment() {

    val navArgs by navArgs<LegalStuffFragmentArgs>()

    /**
     * Koin receives the navigation arguments as a creation parameter, so the view model is built
     * from this screen's arguments.
     */
    internal val viewModel: LegalStuffViewModel by viewModel {
        parametersOf(navArgs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collect actions flow
        val actionsFlow = viewModel.events.asSharedFlow()
        // The view lifecycle is used rather than the fragment's, so the collector is cancelled
        // when the view is destroyed and a recreated view starts its own collector.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so navigation and
            // browser launches are not handled while the fragment is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actionsFlow.collect { action ->
                    when (action) {
                        is NextStep -> {
                            val directions = LegalStuffFragmentDirections.ActionLegalStuffFragmentToIntermediateFragment(
                                stepDetails = action.step,
                                onBoardingId = action.onBoardingId
                            )
                            findNavController().navigate(directions)
                        }
                        is OpenBrowser -> {
                            openUrl(action.url)
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new uiState value triggers a recomposition of the content.
                val state = viewModel.uiState.asStateFlow().collectAsState()
                ListItemSlot {
                    LegalStuffContent(this@LegalStuffFragment, state)
                }
            }
        }
    }

    private fun openUrl(url: String) {
        // The launcher is looked up on each call, with this fragment's activity as its parameter.
        val customTabsLauncher: CustomTabsLauncher by inject(parameters = {
            parametersOf(activity)
        })
        // If the fragment has no context, the toolbar colour passed is null.
        customTabsLauncher.launch(url, toolbarColor = context?.resolveDataValue(ThemeAttrs.colorPrimary))
    }
}
