/*
 * Draws a skeleton loading layout out of fixed-size grey bars while real content is absent.
 * LoadingSection stacks LoadingContent, then a 52dp gap, then FullScreenLoading. LoadingContent
 * overlaps a surface-coloured header holding the widest bar with a bordered card holding the
 * smallest. Each container hands one CameraGuide bar to ProgressListItems as its content. No state
 * is kept, so the screens can be composed in any order.
 */
package app.subscription.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressListItems
import theme.borderColor

/**
 * Padding comes before border and background in the chain, so the 16dp side inset stays outside
 * the outline and fill rather than inside the card.
 */
@Composable
internal fun FullScreenLoading() {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor),
                shape = MaterialTheme.shapes.extraSmall,
            )
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = MaterialTheme.shapes.extraSmall,
            ),
    ) {
        // Centres the medium bar horizontally inside the full-width card.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProgressListItems(
                content = { CameraGuideMedium() },
            )
        }
    }
}

@Composable
internal fun LoadingSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        LoadingContent()
        // Fixed 52dp gap between the overlapping header group and the bottom card.
        Spacer(modifier = Modifier.height(52.dp))
        FullScreenLoading()
    }
}

@Composable
internal fun LoadingContent() {
    // Negative spacing lets the section below overlap the header.
    Column(
        verticalArrangement = Arrangement.spacedBy((-24).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With -24dp spacing, InlineLoading starts 24dp above the header's bottom edge. That lands
        // inside the header's 40dp bottom padding, so the card leaves 40 - 24 = 16dp of surface
        // visible under the large bar and never covers it.
        ProgressWithPadding()
        InlineLoading()
    }
}

@Composable
internal fun ProgressWithPadding() {
    // Background is applied before padding, so the surface colour fills the padded area too; only
    // the bar is inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp,
                bottom = 40.dp,
            ),
    ) {
        ProgressListItems(
            content = { CameraGuideLarge() },
        )
    }
}

@Composable
internal fun InlineLoading() {
    // Same bordered card as FullScreenLoading, but inset only at start and end.
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
            )
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor),
                shape = MaterialTheme.shapes.extraSmall,
            )
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = MaterialTheme.shapes.extraSmall,
            ),
    ) {
        ProgressListItems(
            content = { CameraGuideSmall() },
        )
    }
}

/**
 * A 296dp by 24dp bar in surfaceVariant with 8dp rounded corners; its width is fixed and does not
 * follow the parent.
 */
@Composable
internal fun CameraGuideLarge() {
    Box(
        modifier = Modifier
            .height(24.dp)
            .width(296.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(8.dp),
            ),
    )
}

/**
 * Small bar, 68dp wide and 32dp tall, used in the overlapping card.
 */
@Composable
internal fun CameraGuideSmall() {
    Box(
        modifier = Modifier
            .height(32.dp)
            .width(68.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(8.dp),
            ),
    )
}

/**
 * Medium bar, 76dp by 16dp, used in the bottom card.
 */
@Composable
internal fun CameraGuideMedium() {
    Box(
        modifier = Modifier
            .height(16.dp)
            .width(76.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(8.dp),
            ),
    )
}
