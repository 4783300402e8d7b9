package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renterio.app.platform.lifecycle.viewBinding
import app.res.LayoutIds
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.databinding.FragmentSippOnBoardingStartNewPensionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartNewPensionFragment : BaseFragment(LayoutIds.fragment_sipp_on_boarding_start_new_pension) {

    private val binding by viewBinding(FragmentSippOnBoardingStartNewPensionBinding::bind)
    private val viewModel: StartNewPensionViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view doesn't get duplicate observers.
        viewModel.effects.observe(viewLifecycleOwner, Observer(::handleEffect))
        viewModel.state.observe(viewLifecycleOwner, Observer(::render))
        // This runs on every onViewCreated, so the screen event fires again each time the view is
        // recreated.
        viewModel.analyticsTracker.trackEvent(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.START_A_PENSION),
        )

        with(binding) {
            continueButton.setOnClickListener { viewModel.onButtonClicked() }

            toolbar.run {
                setNavigationOnClickListener { viewModel.navigateToClose() }
                setRightClickToolbarListener { viewModel.onAbout() }
            }
        }
    }
}
