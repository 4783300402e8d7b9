package com.renterio.investments.stocks.telvania

import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import app.analytics.viewmodel.AnalyticsViewModel

internal class OnNotesChangedReference(p: Any) : FunctionReference(
	1,
	p,
	AnalyticsViewModel::class.java,
	"onNotesChanged",
	"onNotesChanged(Ljava/lang/String;)V",
	0,
), Function1<String, Unit> {
	/**
	 * Called on each edit with the full text, which replaces the earlier notes. Other state fields
	 * are kept.
	 */
	override fun invoke(p1: String) {
		(receiver as AnalyticsViewModel).state.update {
			it.copy(notes = p1)
		}
	}
}
