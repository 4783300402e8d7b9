/*
 * Stores the chosen churn reason in the state's selectedReason, which SendFeedbackReference reads
 * before tracking anything.
 */
package com.renterio.investments.stocks.telvania

import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import kotlinx.coroutines.flow.update
import app.analytics.viewmodel.AnalyticsViewModel

internal class OnReasonSelectedReference(private val receiver: Any) : Function1<ChurnReason, Unit> {
	override fun invoke(p1: ChurnReason) {
		(receiver as AnalyticsViewModel).state.update {
			it.copy(selectedReason = p1)
		}
	}

}
