/*
 * Renders the tracker screen from a TrackerUiState and sends all user input to one onEvent
 * handler. TrackerScreen draws a scaffold with the plan app bar, picks the background, and then
 * TrackerStateContent chooses loading, checklist or retry content by state. Back and manage clicks
 * become TrackerEventCallback instances, mission taps become Mission events and retry becomes
 * TryAgain.
 */
package com.renterio.quasarex.ui.tracker

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.subscription.ui.ChecklistScreen
import app.subscription.ui.LoadingSection
import app.subscription.ui.RetryError
import app.subscription.ui.showPlanAppBar
import theme.screenBackground

@Composable
fun TrackerScreen(
    state: TrackerUiState,
    onEvent: (TrackerEvent) -> Unit
) {
    // Only Content carries a plan name, so the loading and error states show the app bar with an
    // empty title.
    val planName = when (state) {
        is TrackerUiState.Content -> state.planName
        else -> ""
    }
    // The app bar callbacks are remembered with onEvent as the key, so they keep their identity
    // across recompositions and are rebuilt only when the handler changes.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val onBack = remember(onEvent) { TrackerEventCallback(onEvent, 0) }
            val onManage = remember(onEvent) { TrackerEventCallback(onEvent, 1) }
            showPlanAppBar(planName, onBack, onManage)
        }
    ) { paddingValues ->
        // The error state keeps the theme background, every other state uses the screen background
        val backgroundColor = if (state is TrackerUiState.Error) {
            MaterialTheme.colors.background
        } else {
            MaterialTheme.colors.screenBackground
        }
        Surface(modifier = Modifier.fillMaxSize(), color = backgroundColor) {
            // The scaffold padding goes down as a modifier. Only the checklist branch applies it;
            // the loading and retry content do not take it.
            TrackerStateContent(state, { onEvent(TrackerEvent.TryAgain) }, onEvent, Modifier.padding(paddingValues))
        }
    }
}

@Composable
internal fun TrackerStateContent(viewState: TrackerUiState, onTryAgainAction: () -> Unit, onEvent: (TrackerEvent) -> Unit, modifier: Modifier) {
    // The when covers every case of the sealed state, so adding a new TrackerUiState subclass
    // fails to compile until a branch is added here.
    when (viewState) {
        is TrackerUiState.Loading -> LoadingSection()
        is TrackerUiState.Content -> ChecklistScreen(viewState, modifier) { onEvent(TrackerEvent.Mission(it)) }
        is TrackerUiState.Error -> RetryError(onTryAgainAction)
    }
}
