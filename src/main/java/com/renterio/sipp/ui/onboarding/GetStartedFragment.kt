package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN
import com.renterio.sipp.analytics.SippOnBoardingAnalytics.Page.GET_STARTED
import app.binding.onboarding.SippGetStartedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.LayoutIds
import com.renterio.app.platform.lifecycle.viewBinding

class GetStartedFragment :
    BaseFragment(LayoutIds.fragment_sipp_on_boarding_get_started) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this screen from the back stack records
        // the screen again.
        viewModel.analyticsUseCase.trackScreen(
            event = PENSION_ON_BOARDING_SCREEN,
            onScreenContext = listOf(GET_STARTED)
        )

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // while the fragment stays on the back stack.
        viewModel.actions.observe(viewLifecycleOwner, ::onViewEffect)

        binding.startNewPensionRow.setOnClickListener {
            // Tracking is started before navigating, on the fragment's scope rather than the
            // view's.
            lifecycleScope.trackButtonClicked(START_NEW_PENSION)
            // Each row sends its own variation together with the matching call type, and the next
            // screen receives both.
            findNavController().navigate(
                R.id.navigation_new_pension_on_boarding,
                bundleOf(
                    NavigationArg.ON_BOARDING_VARIATION to OnBoardingVariation.CREATE_NEW,
                    CALL_TYPE_ARG to OnBoardingStartCallType.CREATE
                )
            )
        }

        // Unlike the new pension row, this opens an explainer screen first rather than the
        // onboarding graph directly.
        binding.combineLastPensionRow.setOnClickListener {
            lifecycleScope.trackButtonClicked(COMBINE_LAST_PENSION)
            findNavController().navigate(
                R.id.navigation_last_pension_explainer,
                bundleOf(
                    NavigationArg.ON_BOARDING_VARIATION to OnBoardingVariation.COMBINE_LAST_PENSION,
                    CALL_TYPE_ARG to OnBoardingStartCallType.COMBINE
                )
            )
        }

        binding.toolbar.apply {
            setNavigationOnClickListener {
                lifecycleScope.trackButtonClicked(BACK)
                findNavController().backFlow()
            }
            setRightClickToolbarListener { findNavController().closeFlow() }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onViewEffect(effect: OnBoardingEffect) {
    }

    private val binding by viewBinding(SippGetStartedBinding::bind)

    /**
     * Koin resolves the view model lazily on first access, so declaring it after onViewCreated
     * does not affect start-up order.
     */
    private val viewModel: GetStartedViewModel by viewModel()
}
