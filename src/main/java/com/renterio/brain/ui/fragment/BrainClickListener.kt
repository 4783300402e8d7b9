/*
 * Turns an integer action into a response when a view is clicked: navigation through the
 * fragment's view model, an onboarding analytics event, or both.
 */
package com.renterio.brain.ui.fragment

import android.view.View
import com.renterio.brain.ui.analytics.BrainOnboardingEvents
import com.renterio.brain.ui.models.BrainView

class BrainClickListener(
    private val fragment: BrainFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 opens the overdraft screen, 1 opens the splitter and tracks the splitter tutorial, 2
        // only tracks the rules tutorial, and any other value emits GoBack.
        when (action) {
            0 -> fragment.viewModel.navigation.emit(BrainView.Navigation.Overdraft)

            1 -> {
                val viewModel = fragment.viewModel
                viewModel.navigation.emit(BrainView.Navigation.Splitter)
                viewModel.analyticsTracker.track(
                    BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_SPLITTER
                )
            }

            2 -> fragment.viewModel.analyticsTracker.track(
                BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_RULES
            )

            else -> fragment.viewModel.navigation.emit(BrainView.Navigation.GoBack)
        }
    }
}
