/*
 * Maps one timeline entry onto a PlumTimelineCell with the shared marker, small body text, and the
 * theme's timeline text colour in both colour slots. Timeline.kt computes the first and last flags
 * from each entry's list index.
 */
package com.renterio.subscription_impl.view.ui.confirmation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.renterio.subscription.domain.models.confirmation.TimelineEntry
import com.renterio.ui.compose.list_item.ListItemDefaults
import com.renterio.ui.compose.list_item.PlumTimelineCell
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import designsystem.timelineTextColor

@Composable
internal fun renderTimelineEntry(
    entry: TimelineEntry,
    isFirst: Boolean,
    isLast: Boolean,
) {
    PlumTimelineCell(
        title = entry.title,
        subtitle = entry.subtitle,
        startContent = {
            renderMarker(entry.isDone)
        },
        position = when {
            // isFirst is checked first, so a one-entry list, where both flags are true, gets FIRST
            // rather than LAST.
            isFirst -> PlumTimelineCellPosition.FIRST
            isLast -> PlumTimelineCellPosition.LAST
            else -> PlumTimelineCellPosition.MIDDLE
        },
        textStyle = MaterialTheme.typography.bodySmall,
        colors = ListItemDefaults.defaultColors(
            MaterialTheme.colorScheme.timelineTextColor,
            MaterialTheme.colorScheme.timelineTextColor,
        ),
    )
}
