/*
 * A no-argument callback that tracks the churn survey screen with the thanks-for-feedback page,
 * via the receiver cast to AnalyticsViewModel.
 */
package com.renterio.investments.stocks.telvania

import com.renterio.investments.stocks.telvania.analytics.TelvaNiaAnalytics
import app.analytics.viewmodel.AnalyticsViewModel

internal class OnCompletionScreenOpenedReference(private val receiver: Any) : Function0<Unit> {
	override fun invoke() {
		(receiver as AnalyticsViewModel).analyticsUseCase.trackProperties(
			TelvaNiaAnalytics.Events.INVESTOR_CHURN_SURVEY_SCREEN,
			listOf(TelvaNiaAnalytics.Pages.THANKS_FOR_FEEDBACK),
		)
	}
}
