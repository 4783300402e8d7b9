/*
 * Tracks the churn survey's submit tap once a reason has been chosen. It sends the button name,
 * the chosen reason mapped to its analytics response value, and the free-text notes. Both values
 * are read from the shared view model state, which the reason and notes callbacks fill in.
 */
package com.renterio.investments.stocks.telvania

import com.renterio.investments.stocks.telvania.analytics.TelvaNiaAnalytics
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import app.analytics.viewmodel.AnalyticsViewModel

internal class SendFeedbackReference(private val receiver: Any) : Function0<Unit> {
	override fun invoke() {
		val viewModel = receiver as AnalyticsViewModel
		val state = viewModel.state
		// The reason is read once here; the notes are read again when the event map is built.
		val selectedOption = state.value.selectedReason
		// With no reason selected nothing is tracked, even if notes were typed.
		if (selectedOption != null) {
			viewModel.analyticsUseCase.track(
				TelvaNiaAnalytics.Events.INVESTOR_CHURN_SURVEY_SHARE_FEEDBACK_TAP,
				mapOf(
					Pair(
						"button_name",
						TelvaNiaAnalytics.Buttons.SUBMIT_FEEDBACK.value,
					),
					Pair(
						"feedback_response",
						when (selectedOption) {
							// The when is an expression, so it must cover every ChurnReason. Some
							// names differ between the two sets, for example TOO_DIFFICULT_TO_USE
							// maps to DIFFICULT_TO_USE.
							ChurnReason.NEEDED_MONEY -> TelvaNiaAnalytics.FeedbackResponse.NEEDED_MONEY.value
							ChurnReason.FOUND_BETTER_APP -> TelvaNiaAnalytics.FeedbackResponse.FOUND_BETTER_APP.value
							ChurnReason.TOO_BUGGY -> TelvaNiaAnalytics.FeedbackResponse.TOO_BUGGY.value
							ChurnReason.TOO_DIFFICULT_TO_USE -> TelvaNiaAnalytics.FeedbackResponse.DIFFICULT_TO_USE.value
							ChurnReason.NOT_UNDERSTAND_INVESTING -> TelvaNiaAnalytics.FeedbackResponse.DONT_UNDERSTAND_INVESTING.value
							ChurnReason.NOT_INVESTING_OPTIONS -> TelvaNiaAnalytics.FeedbackResponse.NOT_INVESTING_OPTIONS_NEEDED.value
							ChurnReason.NOT_FEATURES_NEEDED -> TelvaNiaAnalytics.FeedbackResponse.NOT_FEATURES_NEEDED.value
							ChurnReason.NOT_NEED_ANYMORE -> TelvaNiaAnalytics.FeedbackResponse.DONT_NEED_ANYMORE.value
							ChurnReason.REACHED_INVESTING_GOAL -> TelvaNiaAnalytics.FeedbackResponse.INVESTING_GOAL_REACHED.value
							ChurnReason.LOST_MONEY -> TelvaNiaAnalytics.FeedbackResponse.LOST_MONEY_INVESTMENTS.value
							ChurnReason.OTHER -> TelvaNiaAnalytics.FeedbackResponse.OTHER.value
						},
					),
					Pair(
						"feedback_freetext",
						state.value.notes,
					),
				))
		}
	}
}
