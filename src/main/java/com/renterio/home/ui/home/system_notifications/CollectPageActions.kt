/*
 * Turns every distinct value of pagerState.j() into a PageSelectedAction via PagerActionCollector;
 * snapshotFlow skips repeated values.
 */
package com.renterio.home.ui.home.system_notifications

import androidx.compose.runtime.snapshotFlow
import j0.J_2

internal suspend fun collectPageActions(pagerState: J_2, onAction: (SystemNotificationsView.UIAction) -> Unit) {
	val flow = snapshotFlow { pagerState.j() }
	val collector = PagerActionCollector(onAction)
	flow.collect(collector)
}
