package app.brain.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designsystem.TintedIcon

/**
 * A composable function that displays a list item with an icon, optional progress bar, title, and subtitle.
 * 
 * Displays list item with:
 * - Icon
 * - Optional progress bar
 * - Title
 * - Subtitle
 *
 * @param colors The colors to use for the component
 * @param title The title text
 * @param subtitle The subtitle text
 * @param iconRes The resource ID for the icon drawable
 * @param modifier The modifier for the component
 * @param progress The progress value (0.0 to 1.0) or null to hide progress bar
 * @param startIcon Optional composable shown above the title
 * @param endContent The content to show at the end of the item
 * @param onClick The click handler
 */
@Composable
fun BrainListItem(
    colors: StyleProvider,
    title: String,
    subtitle: String,
    iconRes: Int,
    modifier: Modifier,
    progress: Float? = null,
    startIcon: (@Composable () -> Unit)? = null,
    endContent: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // clickable is the outermost modifier, so the tap target also covers the caller's modifier,
    // including any padding it adds, and the progress bar below the row.
    Column(modifier = Modifier.clickable { onClick() }.then(modifier)) {
        BrainListItemRow {
            TintedIcon(
                painter = painterResource(id = iconRes),
                modifier = Modifier
                    .padding(end = 12.dp),
                colorFilter = ColorFilter.tint(colors.getTypography().tint)
            ) {
                Box(Modifier.fillMaxSize().background(colors.getTypography().background, CircleShape))
            }

            // Text column: optional start content, title and subtitle
            Column(
                modifier = Modifier.weight(1f)
            ) {
                startIcon?.invoke()
                Title(title = title, titleColor = colors.getColors().titleColor)
                Subtitle(subtitle = subtitle, subtitleColor = colors.getColors().subtitleColor)
            }

            // Trailing content
            endContent()
        }
        // The bar is drawn below the row, outside its padding, and only when a progress value is
        // given.
        if (progress != null) {
            ProgressBar(progress = progress, colors = colors.getProgressColors())
        }
    }
}

@Composable
fun Title(title: String, titleColor: Color) {
    // The title keeps to one line. No overflow is set, so longer text is clipped without an
    // ellipsis.
    Text(
        text = title,
        color = titleColor,
        maxLines = 1,
        style = MaterialTheme.typography.subtitle1,
    )
}

@Composable
fun Subtitle(subtitle: String, subtitleColor: Color) {
    Text(
        text = subtitle,
        color = subtitleColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
fun ProgressBar(progress: Float, colors: ProgressColors) {
    // Order matters here: the 8dp bottom padding sits outside the 4dp height, so the bar takes
    // 12dp in all. The 16dp side inset comes after fillMaxWidth and before clip, so the rounded
    // bar is the full width minus 32dp, in line with the row's side padding.
    LinearProgressIndicator(
        progress = progress,
        modifier = Modifier
            .padding(bottom = 8.dp)
            .height(4.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(4.dp)),
        color = colors.color,
        backgroundColor = colors.backgroundColor,
    )
}

/**
 * Row for list item content with consistent padding and layout.
 */
@Composable
fun BrainListItemRow(
    content: @Composable RowScope.() -> Unit
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so children that fill their
    // height get a bounded size.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
