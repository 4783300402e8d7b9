/*
 * Reports a page view to analytics each time the splash pager selects a page.
 */
package com.renterio.getstarted.ui.getstartedsplash

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.getstarted.ui.analytics.GetStartedAnalytics

/**
 * The trackScreenEvent action of the GetStartedSplashViewModel
 */
internal class TrackScreenEventReference(
	private val viewModel: GetStartedSplashViewModel
) : (Int) -> Unit {
	override fun invoke(stepIndex: Int) {
		viewModel.apply {
			// The page name joins stepName with the one-based page number, so page index 0 of step
			// "intro" gives "intro_1".
			analyticsUseCase.track(
				GetStartedAnalytics.Events.GET_STARTED_SCREEN,
				mapOf("page_name" to "${stepName}_${stepIndex + 1}"),
				ALL_EXCEPT_MIXPANEL_AND_ITERABLE
			)
		}
	}
}
