/*
 * Hosts the start-a-pension screen. It sends the view model's effects and state LiveData to
 * StartNewPensionActionHandler instances in modes 0 and 1. It logs a screen-view analytics event
 * and attaches click listeners whose integer argument selects their behaviour.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.view.View
import com.renterio.app.platform.lifecycle.viewBinding
import app.res.LayoutIds
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import app.binding.onboarding.BriteRenExplainerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartNewPensionFragment : BaseFragment(LayoutIds.fragment_sipp_on_boarding_start_new_pension) {

    internal val binding by viewBinding(BriteRenExplainerViewModel::bind)
    internal val viewModel: StartNewPensionViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.effects.observe(viewLifecycleOwner, StartNewPensionActionHandler(this, 0)::invoke)
        viewModel.state.observe(viewLifecycleOwner, StartNewPensionActionHandler(this, 1)::invoke)
        // This runs on every view creation, so a return that rebuilds the view logs the screen
        // again.
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.START_A_PENSION),
        )

        with(binding) {
            // The continue button uses mode 1 and toolbar navigation uses mode 0. The right
            // toolbar action goes through ToolbarNavigationListener in mode 1.
            continueButton.setOnClickListener(StartNewPensionClickListener(this@StartNewPensionFragment, 1))

            toolbar.run {
                setNavigationOnClickListener(StartNewPensionClickListener(this@StartNewPensionFragment, 0))
                setRightClickToolbarListener(ToolbarNavigationListener(this@StartNewPensionFragment, 1))
            }
        }
    }
}
