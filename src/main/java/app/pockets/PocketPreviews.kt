/*
 * Shows PocketRow with fixed sample strings inside a Surface for the IDE preview. The Row supplies
 * the RowScope that PocketRow needs as an extension.
 */
package app.pockets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import app.resources.DrawableRes

// ── Previews ─────────────────────────────────────────────────────────
@Preview
@Composable
private fun HeaderPreview() = Surface {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PocketRow(DrawableRes.ic_goal, "Title", "Subtitle")
    }
}
