/*
 * Hosts the wealth breakdown widget by obtaining its view model from Koin and wiring it to its
 * callers. Three Unit-keyed effects, started once when the widget enters composition, run the
 * first unforced load and route the view model's navigation effects and the home's events to their
 * collectors. The ui state is collected with lifecycle awareness and drawn as the value card
 * followed by the feature tiles.
 */
package com.renterio.home.ui.home.wealth_breakdown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun WealthBreakdown(
    externalActionsHandler: WealthBreakdownEvents,
    widgetEffect: Flow<HomeEvents>
) {
    val viewModel: WealthBreakdownViewModel = koinViewModel()
    LaunchedEffect(key1 = Unit) {
        viewModel.initialize(forceRefresh = false)
    }
    LaunchedEffect(key1 = Unit) {
        // receiveAsFlow reads the channel, so each navigation effect is taken by one collector and
        // handled once.
        viewModel.navigationEffects.receiveAsFlow().collect(WealthEffectCollector(externalActionsHandler))
    }
    LaunchedEffect(key1 = Unit) {
        widgetEffect.collect(WidgetEffectCollector(viewModel))
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The value card above the feature tiles; only the value card gets horizontal padding.
    Column {
        app.ui.composeadapters.WealthBreakdownState(
            state = uiState.plumValueState,
            clickListener = viewModel.plumValueClickListener,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        wealth.ui.WealthBreakdownState(
            state = uiState.featuresState,
            callbacks = viewModel.featureClickListener
        )
    }
}
