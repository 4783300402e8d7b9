package com.renterio.investments.stocks.telvania

import com.renterio.investments.stocks.telvania.analytics.TelvaNiaAnalytics
import kotlin.jvm.internal.FunctionReference
import app.analytics.viewmodel.AnalyticsViewModel

internal class OnCompletionScreenOpenedReference(p: Any) :
	FunctionReference(
		0,
		p,
		AnalyticsViewModel::class.java,
		"onCompletionScreenOpened",
		"onCompletionScreenOpened()V",
		0,
	),
	Function0<Unit> {
	/**
	 * Only logs the thanks page and leaves state unchanged. Each call logs one more event.
	 */
	override fun invoke() {
		(receiver as AnalyticsViewModel).analyticsUseCase.trackEventWithValues(
			TelvaNiaAnalytics.Events.INVESTOR_CHURN_SURVEY_SCREEN,
			listOf(TelvaNiaAnalytics.Pages.THANKS_FOR_FEEDBACK),
		)
	}
}
