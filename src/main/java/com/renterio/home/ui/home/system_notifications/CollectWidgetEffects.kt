package com.renterio.home.ui.home.system_notifications

import com.renterio.home.ui.home.HomeEvents
import lw.f_2

internal suspend fun collectWidgetEffects(widgetEffect: f_2<HomeEvents>, viewModel: SystemNotificationsViewModel) {
	val collector = WidgetEffectCollector(viewModel)
	// Each HomeEventsDefault received here becomes a RefreshAction on the view model.
	widgetEffect.collect(collector)
}
