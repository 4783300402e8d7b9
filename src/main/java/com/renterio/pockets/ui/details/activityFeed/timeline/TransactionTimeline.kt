/*
 * Lays out the full timeline screen as a scaffold with a top bar carrying the back action, and the
 * timeline column as its content. The same state is passed to the column as both its header state
 * and its timeline state.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.transaction.screenTopBar

/**
 * Main Composable Screen for Transaction Timeline
 */
@Composable
fun TransactionTimelineScreen(
    state: TimelineState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    // A new TimelineColumn is built on each composition of the content and invoked directly with
    // the scaffold padding.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { screenTopBar(onBackClick) },
        content = { paddingValues ->
            TimelineColumn(
                state=state,
                previewState = state,
            ).invoke(paddingValues)
        }
    )
}
