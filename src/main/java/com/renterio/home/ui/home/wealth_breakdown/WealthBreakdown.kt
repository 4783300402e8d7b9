package com.renterio.home.ui.home.wealth_breakdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    // With Unit keys, each effect starts once when this enters composition and is not restarted on
    // recomposition. The first load is not a refresh.
    LaunchedEffect(key1 = Unit) {
        viewModel.initialize(forceRefresh = false)
    }
    LaunchedEffect(key1 = Unit) {
        viewModel.navigationEffects.receiveAsFlow().collect(WealthEffectCollector(externalActionsHandler))
    }
    LaunchedEffect(key1 = Unit) {
        widgetEffect.collect(WidgetEffectCollector(viewModel))
    }
}
