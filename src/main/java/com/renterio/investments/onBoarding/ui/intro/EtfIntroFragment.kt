/*
 * Fragment that hosts the ETF onboarding intro screen in Compose and turns view model events into
 * navigation or an error snackbar. Rendering reads the view model's state flow, while user actions
 * reach the view model through OnEventReference and the close button pops the back stack. A
 * separate coroutine tied to the view lifecycle collects one-off events: a navigation event opens
 * the intermediate onboarding step with the fetched id and step details, and an error event shows
 * a generic message.
 */
package com.renterio.investments.onBoarding.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds
import theme.AppTheme

class EtfIntroFragment : BaseFragment() {
    private val viewModel: IntroViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tracked in onCreateView, so the intro page event is sent again each time the view is
        // recreated, for example when returning from the back stack.
        viewModel.analyticsUseCase.trackProperties(
            event = EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
            properties = listOf(EtfOnboardingAnalytics.Page.INTRO),
            channels = listOf(AnalyticsChannel.ITERABLE)
        )

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it lives exactly as long as the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection of the state pauses while the lifecycle is below STARTED.
                val uiStateDetails by viewModel.stateFlow.collectAsStateWithLifecycle()
                AppTheme {
                    EtfIntroScreen(
                        state = uiStateDetails,
                        onEvent = OnEventReference(viewModel),
                        onClosePressed = PopBackStackReference(this@EtfIntroFragment.findNavController()),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventFlow = viewModel.eventFlow
        val owner = viewLifecycleOwner
        // One-off events are only handled while the view is at least started.
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // starts again, so navigation never runs while the fragment is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    when (event) {
                        is IntroEvent.NavigateToOnboarding -> this@EtfIntroFragment.findNavController().navigate(
                            EtfIntroFragmentDirections.ActionEtfIntroFragmentToIntermediateFragment(
                                onBoardingId = event.onBoardingId,
                                stepDetails = event.stepDetails
                            )
                        )

                        // Errors from either the onboarding lookup or the first-step request
                        // arrive here and show the same generic message.
                        IntroEvent.ErrorEvent -> SnackBarUtils.showErrorWithOffset(
                            this@EtfIntroFragment,
                            getString(StringResourceIds.genericErrorKey),
                        )
                    }
                }
            }
        }
    }
}
