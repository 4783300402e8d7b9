/*
 * Holds splash screen data for one get-started step: a state flow starting at Empty and a flow of
 * one-shot navigation events, both exposed read-only over internal mutable sources.
 */
package com.renterio.getstarted.ui.getstartedsplash

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.getstarted.GetStartedRepository

class GetStartedSplashViewModel constructor(
    internal val stepName: String,
    internal val getStartedRepository: GetStartedRepository,
    internal val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * One-shot navigation events emitted by the splash screen.
     */
    internal val events = MutableSharedFlow<SplashNavigation.NavigationEvent>()
    /**
     * With no replay, an event emitted while nothing collects is dropped rather than held for a
     * later collector.
     */
    val eventFlow: SharedFlow<SplashNavigation.NavigationEvent> = events.asSharedFlow()

    internal val mutableState = MutableStateFlow<SplashState>(SplashState.Empty)
    val state: StateFlow<SplashState> = mutableState.asStateFlow()
}
