/*
 * Shows a title with an optional subtitle in a left-aligned column whose width is capped from the
 * screen width.
 */
package briteren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun FrequencyHeader(title: String, subtitle: String?) {

    val horizontalSpacing = 8.dp
    // This is the screen width in dp from the current configuration, not the width the parent
    // layout offers.
    val occupiedWidth = LocalConfiguration.current.screenWidthDp.dp

    // At most two thirds of the screen width, less the spacing
    val availableWidth = occupiedWidth - occupiedWidth / 3 - horizontalSpacing

    // Example: on a 360 dp screen the cap is 360 - 120 - 8 = 232 dp.
    Column(
        modifier = Modifier.widthIn(min = 0.dp, max = availableWidth),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
        subtitle?.let {
            Text(text = it, style = MaterialTheme.typography.body2)
        }
    }
}
