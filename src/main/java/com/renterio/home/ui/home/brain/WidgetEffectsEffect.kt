/*
 * Reloads the brain content each time the home flow emits HomeEventsDefault and ignores other
 * events, suspending while it collects that flow.
 */
package com.renterio.home.ui.home.brain

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow

internal suspend fun widgetEffectsEffect(
    widgetEffect: Flow<HomeEvents>,
    viewModel: BrainViewModel
) {
    widgetEffect.collect {
        when (it) {
            is HomeEvents.HomeEventsDefault -> viewModel.loadContent()
            else -> Unit
        }
    }
}
