/*
 * Feeds every home event from the widget flow to a WidgetEffectCollector, suspending until that
 * flow completes.
 */
package com.renterio.home.ui.home.system_notifications

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow

internal suspend fun collectWidgetEffects(widgetEffect: Flow<HomeEvents>, viewModel: SystemNotificationsViewModel) {
	val collector = WidgetEffectCollector(viewModel)
	widgetEffect.collect(collector)
}
