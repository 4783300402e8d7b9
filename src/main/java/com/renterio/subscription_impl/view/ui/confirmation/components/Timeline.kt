/*
 * Draws the confirmation timeline as a lazy list, one cell per entry. Each cell is told its
 * position so it can be styled as first, middle or last. The file also provides the marker icon
 * drawn at the start of each cell.
 */
package com.renterio.subscription_impl.view.ui.confirmation.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import designsystem.ImageContent
import designsystem.timelineMarkerColor
import resources.R

@Composable
fun renderMarker(isDone: Boolean) {
    // Completed entries show the tick in its own colours; pending ones show a circle tinted with
    // the theme's marker colour.
    if (isDone) {
        ImageContent(
            painter = painterResource(R.drawable.ic_tick),
        )
    } else {
        ImageContent(
            painter = painterResource(R.drawable.ic_circle),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.timelineMarkerColor),
        )
    }
}

@Composable
fun renderTimeline(timeline: ConfirmationView.Timeline) {
    LazyColumn {
        // With a single entry, index 0 makes both isFirst and isLast true.
        itemsIndexed(timeline.list) { index, entry ->
            renderTimelineEntry(
                entry = entry,
                isFirst = index == 0,
                isLast = index == timeline.list.size - 1,
            )
        }
    }
}
