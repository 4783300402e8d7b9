/*
 * Each helper suspends until its flow completes or the caller is cancelled, so each needs its own
 * coroutine. Home events trigger reloads, and view model events become navigation.
 */
package com.renterio.home.ui.home.linked_accounts

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow

internal suspend fun collectWidgetEffects(
    widgetEffect: Flow<HomeEvents>,
    viewModel: LinkedAccountsViewModel,
) {
    widgetEffect.collect(ReloadCollector(viewModel))
}

internal suspend fun collectActionEffects(
    viewModel: LinkedAccountsViewModel,
    externalActionsHandler: LinkedAccountsEvents,
) {
    viewModel.eventFlow.collect(ActionEffectCollector(externalActionsHandler))
}
