/*
 * Drains the view model's actions channel into an EffectCollector; receiveAsFlow hands each
 * element to only one collector.
 */
package com.renterio.home.ui.home.system_notifications

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun collectEffects(viewModel: SystemNotificationsViewModel, externalActionsHandler: NotificationsEffect) {
	val channelFlow = viewModel.actions.receiveAsFlow()
	val collector = EffectCollector(externalActionsHandler)
	channelFlow.collect(collector)
}
