/*
 * Reports a tap on a splash page's next button to analytics.
 */
package com.renterio.getstarted.ui.getstartedsplash

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.getstarted.ui.analytics.GetStartedAnalytics

/**
 * The trackSplashButtonEvent action of the GetStartedSplashViewModel
 */
internal class TrackSplashButtonEventReference(
	private val viewModel: GetStartedSplashViewModel
) : (Int) -> Unit {
	override fun invoke(stepIndex: Int) {
		viewModel.apply {
			// The page name uses the same one-based form as the page-view event, for example index
			// 2 of step "intro" gives "intro_3", and the NEXT button's key and value are added
			// alongside it.
			analyticsUseCase.track(
				GetStartedAnalytics.Events.GET_STARTED_TAP,
				mapOf(
					"page_name" to "${stepName}_${stepIndex + 1}",
					GetStartedAnalytics.Buttons.NEXT.key to GetStartedAnalytics.Buttons.NEXT.value
				),
				ALL_EXCEPT_MIXPANEL_AND_ITERABLE
			)
		}
	}
}
