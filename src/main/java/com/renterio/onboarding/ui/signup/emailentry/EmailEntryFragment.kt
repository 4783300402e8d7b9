/*
 * Hosts the email entry screen as a Compose view and turns the steps its view model emits into
 * navigation. The view model is built from the navigation arguments. The scaffold renders it and
 * passes user actions to EmailEntryOnEventReference, which works on the same view model. Once the
 * view exists, the fragment collects the view model's event flow while the view is at least
 * started, and maps each step to a destination, a deep link or the Intercom messenger. Each
 * creation of the view also logs a screen event.
 */
package com.renterio.onboarding.ui.signup.emailentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.signup.emailentry.analytics.EmailEntryAnalytics
import com.renterio.platform.view.BaseFragment
import app.navigation.api.BanksInstitutionBinding
import app.navigation.api.QuareNorViewModel
import app.navigation.api.navigateToDeepLinkWithDefaults
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.login.LoginIds
import theme.InvestSharedTheme
import tracking.trackEvent

class EmailEntryFragment : BaseFragment() {
    override fun isLockEnabled() = false

    private val args by navArgs<EmailEntryFragmentArgs>()
    /**
     * The navigation arguments are handed to the Koin factory as a parameter, so they are read
     * when the view model is first accessed, not when the fragment is constructed.
     */
    private val viewModel: EmailEntryViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the view's lifecycle, so it is disposed when the view is
        // destroyed, such as when the fragment goes to the back stack, and is rebuilt with the
        // next view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            InvestSharedTheme {
                EmailEntryScaffold(
                    viewModel = viewModel,
                    onAction = EmailEntryOnEventReference(viewModel),
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        addDefaultBackAction()

        val lifecycleOwner = viewLifecycleOwner
        // Collection is scoped to the view lifecycle and restarts on each move to STARTED, so
        // navigation is only attempted while the view is started and never after the view is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { step ->
                    when (step) {
                        EmailEntryStep.HelpStep -> {
                            Intercom.client().present()
                        }
                        is EmailEntryStep.DirectDebitExplainer -> {
                            // The only step that carries data: its country code becomes the
                            // argument of the explainer graph.
                            findNavController().navigate(
                                EmailEntryFragmentDirections
                                    .actionEmailEntryFragmentToNavGraphDirectDebitExplainer(
                                        countryCode = step.countryCode,
                                    ),
                            )
                        }
                        EmailEntryStep.AboutYouSummaryStep ->
                            findNavController()
                                .navigate(
                                    ActionOnlyNavDirections(LoginIds.action_emailEntryFragment_to_nav_graph_about_you_summary),
                                )
                        EmailEntryStep.EmailEntryAboutYouStep ->
                            findNavController()
                                .navigate(
                                    ActionOnlyNavDirections(LoginIds.action_emailEntryFragment_to_nav_graph_about_you),
                                )
                        EmailEntryStep.InstitutionListStep -> {
                            // Each deep-link target is resolved from Koin through a local delegate
                            // when the step arrives, then handed to the shared navigation helper.
                            val institutionList: BanksInstitutionBinding by inject { parametersOf() }
                            findNavController().navigateToDeepLinkWithDefaults(institutionList)
                        }
                        EmailEntryStep.IntroStep -> {
                            val intro: QuareNorViewModel by inject()
                            findNavController().navigateToDeepLinkWithDefaults(intro)
                        }
                        EmailEntryStep.PinValidationStep ->
                            findNavController()
                                .navigate(
                                    ActionOnlyNavDirections(LoginIds.action_emailEntryFragment_to_nav_graph_pin_validation),
                                )
                    }
                }
            }
        }
        // This is logged in onViewCreated, so the page view is counted again whenever the view is
        // recreated, for example after returning from a later screen.
        viewModel.analyticsUseCase.trackEvent(
            OnboardingAnalytics.Event.ONBOARDING_SCREEN,
            listOf(EmailEntryAnalytics.Page.ENTER_YOUR_EMAIL),
        )
    }
}
