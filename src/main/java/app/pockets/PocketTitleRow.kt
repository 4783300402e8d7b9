/*
 * Lays out one pocket row inside the caller's Row: a tinted leading icon, then a
 * title-and-subtitle column, then a tinted arrow at the end.
 */
package app.pockets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import remote.image.ImageContent
import remote.image.ImagePlaceholder
import remote.image.placeholderColor
import remote.image.primaryContainerColor
import ui.transfer.BodyText
import ui.transfer.CaptionText

// ══════════════════════════════════════════════════════════════════════
// UI COMPONENTS — Reusable Composables
// ══════════════════════════════════════════════════════════════════════

@Composable
fun RowScope.PocketRow(icon: Int, title: String, subtitle: String) {
    // Padding comes before size, so the icon draws at 40dp with a 16dp gap after it and takes 56dp
    // of row width.
    ImageContent(
        image = painterResource(icon),
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor),
    ) {
        ImagePlaceholder(color = MaterialTheme.colors.placeholderColor)
    }
    // weight(1f) gives the text column all the width left after the icon and arrow, which pushes
    // the arrow to the row's end.
    Column(Modifier.weight(1f)) {
        CaptionText(title)
        BodyText(subtitle)
    }
    // The arrow uses the same primaryContainerColor tint as the leading icon.
    Image(
        painter = painterResource(DrawableRes.ic_arrow_right),
        contentDescription = "",
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor),
    )
}
