/*
 * Draws the body of the transaction timeline screen as one top-aligned column: the status icon,
 * then the amount with its type and status subtitle, then the timeline stops. The class is itself
 * a composable function of the scaffold padding, so a caller builds it with two states and invokes
 * it directly. The header reads from state, and the timeline reads from previewState.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.transaction.TransactionIcon
import app.transaction.transactionTimeline as TransactionTimeline
import app.transaction.TransactionTitle

/**
 * Main content column showing transaction details and timeline.
 */
internal class TimelineColumn(
    private val state: TimelineState,
    private val previewState: TimelineState,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The scaffold's padding is applied after fillMaxSize, so the content is inset below the
        // top bar while still filling the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Status icon
            TransactionIcon(
                icon = state.statusIcon,
                iconTint = state.statusColor()
            )

            // Amount and subtitle
            TransactionTitle(
                title = state.title,
                subtitleStart = state.subtitleStart,
                subtitleEnd = state.subtitleEnd,
                subtitleColor = state.statusColor()
            )
            // The timeline receives previewState rather than state, so any change to the stops
            // must be made in the state passed as previewState.
            TransactionTimeline(previewState)
        }
    }
}
