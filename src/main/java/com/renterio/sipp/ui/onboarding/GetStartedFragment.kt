/*
 * Runs the pension get-started screen. Each time the view is created, it records an analytics
 * event for this page. It then sends the view model's actions to an observer tied to the view's
 * lifecycle. Finally it attaches click handlers to the two option rows and to the toolbar's
 * navigation and right-hand buttons.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.view.View
import com.renterio.platform.view.BaseFragment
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

        // This runs on every onViewCreated, so the screen event is recorded again whenever the
        // view is rebuilt, such as on return from the back stack.
        viewModel.analyticsUseCase.trackProperties(PENSION_ON_BOARDING_SCREEN, listOf(GET_STARTED))

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // observers do not pile up across view recreations.
        viewModel.actions.observe(viewLifecycleOwner, ViewEffectObserver(this, 0)::invoke)

        // Each row sets its own navigation action, which the observer above carries out.
        binding.startNewPensionRow.setOnClickListener(GetStartedClickListener(this, 1))
        binding.combineLastPensionRow.setOnClickListener(GetStartedClickListener(this, 2))
        binding.toolbar.setNavigationOnClickListener(GetStartedClickListener(this, 0))
        binding.toolbar.setRightClickToolbarListener(ToolbarNavigationListener(this, 0))
    }

    private val binding by viewBinding(SippGetStartedBinding::bind)

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access and keeps it across
     * configuration changes.
     */
    internal val viewModel: GetStartedViewModel by viewModel()
}
