/*
 * Shows the legal-intro screen of funds onboarding: it records a screen-view analytics event,
 * forwards the CTA button press to LegalIntroViewModel as an action, and reacts to the one-time
 * events the view model emits. Those events either open the help sheet or navigate to the
 * legal-stuff screen, passing on the onboarding id and step details that came in through the
 * navigation arguments.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.funds.R
import com.renterio.funds.databinding.FragmentFundsOnboardingLegalIntroBinding
import com.renterio.funds.onboarding.analytics.FundsOnboardingAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

internal class LegalIntroFragment : BaseFragment(layoutId = R.layout.fragment_funds_onboarding_legal_intro) {

    /**
     * Both delegates are lazy, so declaring navArgs below this is fine; the view model is built on
     * first access in onViewCreated with the onboarding id and step details from the arguments.
     */
    private val viewModel: LegalIntroViewModel by viewModel {
        parametersOf(navArgs.onBoardingId, navArgs.stepDetails)
    }
    private val navArgs: LegalIntroFragmentArgs by navArgs()
    private val binding: FragmentFundsOnboardingLegalIntroBinding by viewBinding(
        FragmentFundsOnboardingLegalIntroBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback {
        }

        // Collection is set up before the button listener exists, so the navigation event that
        // follows a CTA press has a collector waiting.
        viewModel.observeEvents()
        viewModel.analyticsUseCase.trackProperties(
            FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_SCREEN,
            listOf(FundsOnboardingAnalytics.Page.LEGAL_STUFF_SPLASH),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )

        binding.toolbar.setRightClickToolbarListener {
        }

        binding.toolbar.setNavigationOnClickListener {
        }

        binding.button.setOnClickListener {
            viewModel.sendAction(LegalIntroAction.OnCtaPressAction)
        }
    }

    private fun LegalIntroViewModel.observeEvents() {
        val eventFlow = eventFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it starts again from
            // the beginning each time the view returns to that state.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    when (event) {
                        // The context is null once the fragment is detached, and in that case the
                        // help sheet is not shown.
                        HelpDestination.Instance -> context?.let {
                            HelpSheetLauncher.show(it)
                        }

                        is LegalIntroUiOneTimeEvent.LastBitsOfLegalStuffDirection -> {
                            val direction = LegalIntroFragmentDirections.actionLegalIntroToLegalStuff(
                                onBoardingId = event.onBoardingId,
                                stepDetails = event.stepDetails
                            )
                            findNavController().navigate(direction)
                        }
                    }
                }
            }
        }
    }
}
