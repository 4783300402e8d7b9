/*
 * Turns a TimelineState into a sequence of PlumTimelineCell rows: the started stop, an optional
 * current stop and the estimated stop. Each cell takes its title, subtitle, caption and icon from
 * its stop, and a null subtitle is shown as an empty string. The first cell and the text colors
 * come from MaterialTheme. The state supplies the middle cell's colors through statusColor and the
 * last cell's label color through iconTint. state.status picks the last cell's top line and icon
 * tint.
 */
package app.transaction

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.renterio.pockets.ui.details.activityFeed.timeline.TimelineState
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction
import com.renterio.ui.compose.list_item.PlumTimelineCell
import com.renterio.ui.compose.list_item.PlumTimelineCellColors
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import remote.image.ImageContent
import remote.image.dividerColor
import remote.image.onSecondaryColor
import remote.image.onTertiaryColor
import remote.image.primaryConstantColor

/**
 * Draws two or three cells: the first and last always, and the middle only when state.currentTimelineStop
 * is non-null.
 */
@Composable
fun transactionTimeline(
    state: TimelineState
) {

    // The started stop is always drawn first, in the FIRST position. Both of its lines and its
    // icon use onTertiaryColor.
    val firstTimelineStop = state.startedTimelineStop
    PlumTimelineCell(
        title = firstTimelineStop.title,
        subtitle = firstTimelineStop.subtitle ?: "",
        colors = PlumTimelineCellColors(
            topLineColor = MaterialTheme.colors.onTertiaryColor,
            bottomLineColor = MaterialTheme.colors.onTertiaryColor,
            labelColor = MaterialTheme.colors.onSecondaryColor,
            titleColor = MaterialTheme.colors.onSecondaryColor,
            subtitleColor = MaterialTheme.colors.onSecondaryColor,
        ),
        position = PlumTimelineCellPosition.FIRST,
        startIcon = {
            ImageContent(
                image = painterResource(firstTimelineStop.icon),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onTertiaryColor),
            )
        },
        caption = firstTimelineStop.label,
    )

    // Example: when currentTimelineStop is null, only the FIRST and LAST cells are drawn, one
    // after the other.
    val middleTimelineStop = state.currentTimelineStop
    // This cell is skipped entirely when currentTimelineStop is null. Its icon tint and line colors come
    // from state.statusColor() rather than the theme.
    middleTimelineStop?.let { timelineStop ->
        PlumTimelineCell(
            subtitle = timelineStop.subtitle ?: "",
            colors = PlumTimelineCellColors(
                topLineColor = state.statusColor(),
                bottomLineColor = state.statusColor(),
                labelColor = MaterialTheme.colors.onSecondaryColor,
                titleColor = MaterialTheme.colors.onSecondaryColor,
                subtitleColor = MaterialTheme.colors.onSecondaryColor,
            ),
            position = PlumTimelineCellPosition.MIDDLE,
            startIcon = {
                ImageContent(
                    image = painterResource(timelineStop.icon),
                    colorFilter = ColorFilter.tint(state.statusColor()),
                )
            },
            title = timelineStop.title,
            caption = timelineStop.label,
        )
    }

    // The estimated stop is always drawn last, in the LAST position, whatever the status.
    val lastTimelineStop = state.estimatedTimelineStop
    // Its connector lines follow the transaction's status and the divider color, where the other
    // cells take one color for both lines.
    PlumTimelineCell(
        title = lastTimelineStop.title,
        subtitle = lastTimelineStop.subtitle ?: "",
        colors = PlumTimelineCellColors(
            titleColor = MaterialTheme.colors.onSecondaryColor,
            subtitleColor = MaterialTheme.colors.onSecondaryColor,
            bottomLineColor = MaterialTheme.colors.dividerColor,
            labelColor = state.iconTint(),
            topLineColor = when (state.status) {
                // A pending transaction keeps a visible top line in primaryConstantColor above its
                // last stop.
                Transaction.Status.PENDING -> MaterialTheme.colors.primaryConstantColor
                // Completed and cancelled transactions both hide the last cell's top line by
                // making it transparent.
                Transaction.Status.COMPLETED, Transaction.Status.CANCELLED -> Color.Transparent
            },
        ),
        position = PlumTimelineCellPosition.LAST,
        startIcon = {
            ImageContent(
                image = painterResource(lastTimelineStop.icon),
                colorFilter = ColorFilter.tint(
                    when (state.status) {
                        // This when has no else branch, so it must list every Transaction.Status
                        // value, and a new status will not compile until it gets a tint here.
                        // PENDING uses the same onSecondaryColor as the text.
                        Transaction.Status.PENDING -> MaterialTheme.colors.onSecondaryColor
                        // COMPLETED matches the onTertiaryColor tint of the first cell's icon.
                        Transaction.Status.COMPLETED -> MaterialTheme.colors.onTertiaryColor
                        // CANCELLED is the only status that tints the icon with primaryVariant.
                        Transaction.Status.CANCELLED -> MaterialTheme.colors.primaryVariant
                    }
                ),
            )
        },
        caption = lastTimelineStop.label,
    )
}
