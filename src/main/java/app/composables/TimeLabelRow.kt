/*
 * Draws one schedule row. A left stack holds a time label and an optional smaller sub-label, and a
 * trailing arrival label sits at the far end. ScheduleContent calls it once per row.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.dividerColor

/**
 * The modifier defaults to empty, so extra styling such as padding only applies where a caller
 * passes it.
 */
@Composable
fun renderRow(
    timeLabel: String,
    subLabel: String?,
    arrivalLabel: String,
    modifier: Modifier = Modifier
) {
    // With exactly two children, SpaceBetween puts the stack at the start and the arrival text at
    // the end. Vertical centering lines the arrival text up against a left side of one or two
    // lines.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = timeLabel,
                color = MaterialTheme.colorScheme.dividerColor(),
                style = MaterialTheme.typography.bodyLarge
            )

            // A null subLabel skips this Text entirely, so the stack collapses to one line instead
            // of leaving an empty slot.
            subLabel?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.dividerColor(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // No color is set here, so this text takes the default content color, unlike the two left
        // texts, which use dividerColor().
        Text(
            text = arrivalLabel,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
