/*
 * Writes the given text into the view model state's notes through an atomic state update.
 */
package com.renterio.investments.stocks.telvania

import kotlinx.coroutines.flow.update
import app.analytics.viewmodel.AnalyticsViewModel

internal class OnNotesChangedReference(private val receiver: Any) : Function1<String, Unit> {
	override fun invoke(p1: String) {
		(receiver as AnalyticsViewModel).state.update {
			it.copy(notes = p1)
		}
	}
}
