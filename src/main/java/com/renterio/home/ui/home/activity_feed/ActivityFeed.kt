package com.renterio.home.ui.home.activity_feed

import activityfeed.ui.ActivityFeedPreviews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

@Composable
fun ActivityFeed(
    widgetEffect: Flow<*>,
    externalActionsHandler: ActivityFeedListener,
    modifier: Modifier = Modifier,
    model: ActivityFeedViewModel = koinViewModel()
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs once when the widget enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.fetchFeed()
    }

    // This collector is what lets the ViewModel's pending sends complete.
    LaunchedEffect(Unit) {
        model.navigationEvents.receiveAsFlow().collect {
            when (it) {
                is NavigationEvent.OpenActivity -> externalActionsHandler.navigateToActivity(it.deeplink)
                is NavigationEvent.OpenActivityFeed -> externalActionsHandler.navigateToActivityFeed()
            }
        }
    }

    LaunchedEffect(Unit) {
        widgetEffect.collect {
            if (it is WidgetEffect.OnRefresh) {
                // Refresh effects for other widgets are ignored.
                if (it.widget.properties().tag == WidgetSelector.ACTIVITY_FEED) {
                    model.fetchFeed()
                }
            }
        }
    }

    // Arguments are positional: row-tap tracking, item navigation, feed navigation, modifier, then
    // CTA tracking.
    ActivityFeedPreviews.RenderFeed(
        state.activityFeedCardState,
        { model.trackButtonTap(ActivityWidgetEvents.ButtonTap.Buttons.ACTIVITY_ROW) },
        model::navigateToActivityItem,
        model::navigateToActivityFeed,
        modifier,
        { model.trackButtonTap(ActivityWidgetEvents.ButtonTap.Buttons.CTA) }
    )
}
