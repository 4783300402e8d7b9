/*
 * A pill-shaped Surface wraps one clickable Row: an optional leading composable, the frequency
 * text and a fixed drop-down arrow, all centred vertically.
 */
package chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A rounded chip with the chosen frequency's name and a drop-down mark; a tap opens the frequency
 * picker. [leadingIcon], when given, is drawn before the name.
 */
@Composable
fun FrequencyChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // Percent 50 rounds each corner to half the chip's height, so the ends stay fully round at any
    // size.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(percent = 50),
        color = MaterialTheme.colors.surface,
        elevation = 1.dp,
    ) {
        // Clickable comes before padding, so the padded area around the text also takes the tap.
        Row(
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null leadingIcon draws nothing; the Row sets no spacing, so a given icon sits
            // directly against the text.
            leadingIcon?.invoke()
            Text(text = text, style = MaterialTheme.typography.body2)
            // With no content description the arrow is decorative, and the text alone describes
            // the chip.
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }
    }
}
