/*
 * Draws a clickable, full-width card with a progress ring, two stacked lines of text and a
 * trailing arrow icon, all read from a ProgressActionCardState. Colors come from a TimeSource:
 * startTimeMillis tints both the ring and the arrow, nowMillis colors the first line and
 * endTimeMillis colors the second. The two text helpers differ only in their typography style.
 */
package app.clock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressRing
import app.resources.DrawableRes

/**
 * The Card overload that takes onClick is experimental in Material, so the opt-in is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProgressActionCard(
    state: ProgressActionCardState,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: TimeSource,
) {
    // The whole card is the click target, and fillMaxWidth is added to the caller's modifier so
    // the card always spans its parent.
    Card(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        shape = MaterialTheme.shapes.small,
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This 16dp start inset matches the arrow's 16dp end padding, so the content sits
            // evenly inside the card.
            Spacer(modifier = Modifier.width(16.dp))

            // The radius is fixed at 20f, while stroke width and progress pass through from state
            // unchanged, so ProgressRing decides how progress is clamped or scaled.
            ProgressRing.ProgressWithLabels(
                progress = state.progress,
                radius = 20f,
                strokeWidth = state.strokeWidth,
                colorProgress = colors.startTimeMillis,
            )

            Spacer(modifier = Modifier.width(24.dp))

            // The inner row takes the remaining width, and SpaceBetween pushes the text column to
            // the start and the arrow to the far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // state.title is drawn with ProgressSubtitleText (subtitle1, nowMillis), and
                // state.subtitle with ProgressTitleText (body2, endTimeMillis).
                Column {
                    ProgressSubtitleText(
                        state.title,
                        colors.nowMillis,
                    )

                    ProgressTitleText(
                        state.subtitle,
                        colors.endTimeMillis,
                    )
                }

                // The arrow shares the ring's startTimeMillis color.
                Image(
                    painter = painterResource(DrawableRes.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 16.dp),
                    colorFilter = ColorFilter.tint(colors.startTimeMillis),
                )
            }
        }
    }
}

@Composable
fun ProgressTitleText(
    text: String,
    color: Color,
) {
    Text(
        text = text,
        modifier = Modifier.wrapContentWidth(),
        color = color,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
fun ProgressSubtitleText(
    text: String,
    color: Color,
) {
    Text(
        text = text,
        modifier = Modifier.wrapContentWidth(),
        color = color,
        style = MaterialTheme.typography.subtitle1,
    )
}
