package app.transaction

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.renterio.pockets.ui.details.activityFeed.timeline.TimelineState
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction
import com.renterio.ui.compose.list_item.ListItemDefaults
import com.renterio.ui.compose.list_item.PlumTimelineCell
import com.renterio.ui.compose.list_item.PlumTimelineCellColors
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import remote.image.RemoteImage
import designsystem.onSecondaryColor
import designsystem.onTertiaryColor
import designsystem.primaryConstantColor
import designsystem.timelineTailColor

/**
 * Draws two or three cells: the first and last always, and the middle only when state.middleStop
 * is non-null.
 */
@Composable
fun transactionTimeline(
    state: TimelineState
) {

    // A null subtitle becomes an empty string, here and in the other two cells.
    val firstTimelineStop = state.firstStop
    PlumTimelineCell(
        title = firstTimelineStop.title,
        subtitle = firstTimelineStop.subtitle ?: "",
        colors = ListItemDefaults.defaultColors(
            headlineColor = MaterialTheme.colors.onSecondaryColor,
            supportingColor = MaterialTheme.colors.onSecondaryColor,
            leadingIconColor = MaterialTheme.colors.onTertiaryColor
        ),
        position = PlumTimelineCellPosition.FIRST,
        icon = {
            RemoteImage(
                imagePainter = painterResource(firstTimelineStop.icon),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onTertiaryColor),
            )
        },
        text = firstTimelineStop.text,
    )

    val middleTimelineStop = state.middleStop
    // This cell is skipped entirely when middleStop is null. Its icon tint and leading color come
    // from state.middleStopColor() rather than the theme.
    middleTimelineStop?.let { timelineStop ->
        PlumTimelineCell(
            subtitle = timelineStop.subtitle ?: "",
            colors = ListItemDefaults.defaultColors(
                headlineColor = MaterialTheme.colors.onSecondaryColor,
                supportingColor = MaterialTheme.colors.onSecondaryColor,
                leadingIconColor = state.middleStopColor()
            ),
            position = PlumTimelineCellPosition.MIDDLE,
            icon = {
                RemoteImage(
                    imagePainter = painterResource(timelineStop.icon),
                    colorFilter = ColorFilter.tint(state.middleStopColor()),
                )
            },
            title = timelineStop.title,
            text = timelineStop.text,
        )
    }

    val lastTimelineStop = state.lastStop
    // Uses PlumTimelineCellColors directly so it can set connector line and tail colors, which the
    // other cells leave to ListItemDefaults.
    PlumTimelineCell(
        title = lastTimelineStop.title,
        subtitle = lastTimelineStop.subtitle ?: "",
        colors = PlumTimelineCellColors(
            headlineColor = MaterialTheme.colors.onSecondaryColor,
            supportingColor = MaterialTheme.colors.onSecondaryColor,
            connectorLineTailColor = MaterialTheme.colors.timelineTailColor,
            leadingIconColor = state.lastStopColor(),
            connectorLineColor = when (state.status) {
                // Only a pending transaction gets the primary constant connector color. Completed
                // and cancelled share one color.
                Transaction.Status.PENDING -> MaterialTheme.colors.primaryConstantColor
                Transaction.Status.COMPLETED, Transaction.Status.CANCELLED -> Color.l
            },
        ),
        position = PlumTimelineCellPosition.LAST,
        icon = {
            RemoteImage(
                imagePainter = painterResource(lastTimelineStop.icon),
                colorFilter = ColorFilter.tint(
                    when (state.status) {
                        // The icon tint follows status, while leadingIconColor comes from
                        // lastStopColor(). Both `when` expressions must cover every
                        // Transaction.Status, so adding a status will not compile until each is
                        // extended.
                        Transaction.Status.PENDING -> MaterialTheme.colors.onSecondaryColor
                        Transaction.Status.COMPLETED -> MaterialTheme.colors.onTertiaryColor
                        Transaction.Status.CANCELLED -> MaterialTheme.colors.b()
                    }
                ),
            )
        },
        text = lastTimelineStop.text,
    )
}
