/*
 * Shows an onboarding legal-information screen that records a screen-view analytics event and
 * hands button and back clicks to the view model. The view model answers through its events
 * stream. The collector below turns each event into forward navigation, the help sheet, or
 * navigating up.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import app.binding.onboarding.AssetsSection
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

class LegalStuffFragment : BaseFragment(R.layout.fragment_sipp_onboarding_legal_stuff) {

    /**
     * Koin creates this lazily on first access and keeps it for this fragment's lifetime.
     */
    internal val viewModel by viewModel<LegalStuffViewModel>(parameters = LegalStuffArgsProvider(this))

    private val binding by viewBinding(AssetsSection::bind)

    internal val navArgs by navArgs<LegalStuffFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiHelper.setupToolbar(binding.toolbar, binding.scrollView)

        // This runs on every view creation, so returning to this screen from the back stack tracks
        // the page again.
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.LEGAL_STUFF),
        )

        binding.understandButton.setOnClickListener { viewModel.onIUnderstandClicked() }
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        binding.toolbar.setRightClickToolbarListener(LegalStuffHelpClickListener(this))

        // Collect one-off events only while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        // The view lifecycle owner is used rather than the fragment, so collection ends when the
        // view is destroyed even if the fragment instance survives.
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and relaunched when it
            // starts again. Navigation therefore only happens while the screen is visible.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {

                        is LegalStuffEvent.Navigate -> {
                            // The onboarding id and step details are carried from the event into
                            // the next screen's arguments.
                            findNavController().navigate(
                                LegalStuffFragmentDirections.ActionSippLegalStuffFragmentToSippLastBitsOfLegalStuffFragment(
                                    onBoardingId = event.onBoardingId,
                                    stepDetails = event.stepDetails
                                )
                            )
                        }

                        LegalStuffEvent.Help -> {
                            HelpSheetLauncher.show(requireContext())
                        }

                        LegalStuffEvent.Back -> {
                            // Pops this screen off the back stack, returning to the previous
                            // onboarding step.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }
}
