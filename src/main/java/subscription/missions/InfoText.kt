/*
 * Draws caption-styled text in the secondary text colour, with 16dp padding at the start and end
 * and 24dp below.
 */
package subscription.missions

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.secondaryTextColor

/**
 * Shows an info text.
 *
 * @param text the txt to include
 */
@Composable
fun InfoText(text: String) {
    // The padding is fixed here because the function takes no modifier, so callers cannot change
    // it.
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        color = MaterialTheme.colors.secondaryTextColor,
        style = MaterialTheme.typography.caption,
    )
}
