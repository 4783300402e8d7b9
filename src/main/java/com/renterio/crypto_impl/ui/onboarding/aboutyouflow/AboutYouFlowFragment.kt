/*
 * Runs the about-you onboarding step inside a fragment: it shows either a loading indicator or an
 * error view according to the view model's current step, and turns one-shot view model events into
 * navigation. Phone verification and phone input results are routed to listeners keyed by request
 * strings. The state and event collectors are launched before the initial step check at the end of
 * onViewCreated, so the event that check sends has a collector once the view reaches STARTED.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.crypto.domain.models.CryptoStatus
import app.binding2.OnboardingAboutYouFlowBinding
import app.crypto.resources.LayoutIds
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationDeepLink
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationFlowFeature
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class AboutYouFlowFragment :
    BaseFragment(LayoutIds.fragment_onboarding_about_you_flow) {

    private val navArgs by navArgs<AboutYouFlowFragmentArgs>()
    private val binding by viewBinding(OnboardingAboutYouFlowBinding::bind)

    /**
     * The view model is resolved through Koin with the navigation arguments passed as its
     * construction parameter.
     */
    internal val viewModel by viewModel<AboutYouFlowViewModel> {
        parametersOf(navArgs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // The error view's button leaves the flow by navigating up instead of retrying.
            includeError.ctaButton.setOnClickListener {
                findNavController().navigateUp()
            }

            // Each listener receives this fragment and handles results posted under its request
            // key.
            setFragmentResultListener("request_phone_verification_status", PhoneVerificationResultListener(this@AboutYouFlowFragment))

            setFragmentResultListener("request_phone_input_key", PhoneInputResultListener(this@AboutYouFlowFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loading indicator is hidden and the error view shown only while the state is
                // AboutYouFlowStepSecond; any other step shows loading.
                viewModel.uiStateFlow.collect { uiState ->
                    val firstStep = uiState is AboutYouFlowStep.AboutYouFlowStepSecond
                    binding.cpiLoading.isVisible = !firstStep
                    binding.includeError.root.isVisible = firstStep
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events come from a channel, so each one is consumed once and handled only while
                // the view is at least STARTED.
                viewModel._events.receiveAsFlow().collect { event ->
                    when (event) {
                        is AboutYouFlowEvent.GoToNextOnboardingStep -> {
                            findNavController().navigate(
                                AboutYouFlowNavigation.ToRouterFragment(
                                    RouterInstructions(
                                        event.onboardingId,
                                        event.step
                                    ),
                                    CryptoStatus.NONE
                                )
                            )
                        }

                        AboutYouFlowEvent.Completed -> {
                            // The deep link is injected lazily, so Koin resolves it with the
                            // CRYPTO feature parameter only when navigateToDeepLink reads it.
                            val phoneVerificationDeepLink by inject<PhoneVerificationDeepLink> { parametersOf(PhoneVerificationFlowFeature.CRYPTO) }
                            findNavController().navigateToDeepLink(
                                phoneVerificationDeepLink,
                                NavOptions.Builder().apply {
                                    applySlideHorizontalTransitions()
                                }.build()
                            )
                        }

                        // Started only pops this fragment off the back stack.
                        AboutYouFlowEvent.Started -> findNavController().popBackStack()
                    }
                }
            }
        }

        // Reaching this screen at AboutYouFlowStepThird moves the state to AboutYouFlowStepFinal
        // before sending Completed, which leads to phone verification.
        if (viewModel._uiState.value is AboutYouFlowStep.AboutYouFlowStepThird) {
            viewModel._uiState.run {
                // Each pass reads the current value and retries compareAndSet until no concurrent
                // write happened between the read and the set.
                while (true) {
                    val value = this.value
                    val newValue = AboutYouFlowStep.AboutYouFlowStepFinal.INSTANCE

                    if (this.compareAndSet(value, newValue)) {
                        break
                    }
                }
            }
            viewModel._events.sendInScope(viewModel.viewModelScope, AboutYouFlowEvent.Completed)
        } else if (viewModel._uiState.value is AboutYouFlowStep.AboutYouFlowStepFirst) {
            // At AboutYouFlowStepFirst, Started is sent, which pops this screen once the event
            // collector handles it.
            viewModel._events.sendInScope(viewModel.viewModelScope, AboutYouFlowEvent.Started)
        }
    }
}
