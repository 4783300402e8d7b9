/*
 * Shows the ETF onboarding legal step as a Compose screen inside a fragment and acts on one-off
 * events from its view model. The view model is built from the navigation arguments; its state
 * flow drives LegalStuffScreen, and user input goes back through onEvent. onCreateView logs the
 * screen view and builds the UI, then onViewCreated collects the view model's events and turns
 * each into a navigation, a browser tab, a deep link or an error toast.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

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
import androidx.navigation.fragment.navArgs
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import com.renterio.feedback_forms.ui.EditButtonAction
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import app.navigation.api.DeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import remote.image.ListItemSlot
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings

class EtfLegalStuffFragment : BaseFragment() {
    private val navArgs by navArgs<EtfLegalStuffFragmentArgs>()
    /**
     * The nav args go to the view model's constructor through Koin, so the view model needs them
     * when it is first created.
     */
    private val viewModel by viewModel<EtfLegalStuffViewModel> { parametersOf(navArgs) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so returning to this fragment from the back stack logs
        // the screen view again.
        viewModel.analytics.trackProperties(
            EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
            listOf(EtfOnboardingAnalytics.Page.LEGAL_STUFF)
        )
        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle, so it is disposed when
            // the view is destroyed even though the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                ListItemSlot {
                    // The screen's back action pops the navigation back stack directly, without
                    // going through the view model.
                    LegalStuffScreen(state, viewModel::onEvent, findNavController()::popBackStack)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val uiEvents = viewModel.events
        // One-off events from the view model are handled only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEvents.collect { event ->
                    when (event) {
                        is NextStep -> {
                            // The step and onboarding id from the event are passed on as arguments
                            // of the intermediate destination.
                            val action = LegalStuffEtfFragmentDirections.ActionEtfLegalStuffFragmentToIntermediateFragment(
                                event.step, event.onBoardingId
                            )
                            findNavController().navigate(action)
                        }

                        is OpenBrowser -> {
                            // The launcher gets a lambda rather than the activity itself. The
                            // toolbar color is the theme's colorPrimary, which is null if the
                            // fragment is detached.
                            get<CustomTabsLauncher> { parametersOf({ requireActivity() }) }
                                .launch(event.url, context?.resolveDataValue(com.google.android.material.R.attr.colorPrimary))
                        }

                        // These events are single objects, so they are matched by equality instead
                        // of by type.
                        EtfLegalStuffChat.INSTANCE -> {
                            findNavController().navigateToDeepLinkWithDefaults(
                                get<DeepLink> { parametersOf(EditButtonAction.UPLOAD_DOCS) })
                        }

                        // Any error event shows the same generic message.
                        EtfLegalStuffEvent.Error.INSTANCE -> {
                            showErrorWithOffset(getString(AppStrings.genericErrorKey))
                        }
                    }
                }
            }
        }
    }
}
