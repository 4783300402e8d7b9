package com.renterio.home.ui.home.activity_feed

import activityfeed.ui.RenderFeed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import com.renterio.home.ui.home.HomeEvents
import org.koin.androidx.compose.koinViewModel

@Composable
fun ActivityFeed(
    widgetEffect: Flow<HomeEvents>,
    externalActionsHandler: ActivityFeedListener,
    modifier: Modifier = Modifier,
    model: ActivityFeedViewModel = koinViewModel()
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs once when the widget enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        fetchFeedOnStart(model)
    }

    // This collector is what lets the ViewModel's pending sends complete.
    LaunchedEffect(Unit) {
        observeNavigationEvents(model, externalActionsHandler)
    }

    // A home refresh fetches the feed again.
    LaunchedEffect(Unit) {
        observeWidgetEffects(widgetEffect, model)
    }

    // Arguments are positional: a row tap, the CTA, retry on the empty feed, modifier, then
    // dismiss (the renderer's retry), which turns privacy off for the feed.
    RenderFeed(
        state.activityFeedCardState,
        ActivityFeedItemClickHandler(model),
        ActivityCtaClickHandler(model),
        FetchFeedHandler(model),
        modifier,
        DisablePrivacyHandler(model)
    )
}
