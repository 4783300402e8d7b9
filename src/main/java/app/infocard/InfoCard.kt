/*
 * Draws a full-width, left-aligned column with a title, a body text and a thick divider, spaced
 * 12dp apart.
 */
package app.infocard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import remote.image.dividerColor

@Composable
fun InfoCard(modifier: Modifier = Modifier, title: String, content: String) {
    // The 12dp spacing is applied between each pair of children, so the divider also sits 12dp
    // below the body text.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1
        )

        // The body reuses the body1 style, but its color comes from the theme's dividerColor.
        Text(
            text = content,
            style =
                MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.dividerColor
                )
        )

        // The divider is 8dp thick and does not use the caller's modifier.
        Divider(
            modifier = Modifier,
            thickness = 8.dp
        )
    }
}
