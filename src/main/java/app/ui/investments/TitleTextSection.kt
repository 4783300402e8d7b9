/*
 * Lays out a heading block with the title in titleLarge above the body text in bodyMedium. Both
 * are drawn in onSurface, aligned to the start, inside 24dp vertical and 16dp horizontal padding.
 */
package app.ui.investments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
fun showTitleText(
    title: String,
    text: String
) {
    Column(
        modifier = Modifier.padding(vertical = 24.dp, horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )
        // The fixed 26dp gap stays the same whatever the text lengths, and it still appears when
        // either string is empty.
        Spacer(modifier = Modifier.height(26.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
