/*
 * Draws one full-width row with the title at the start and the value at the end, with 20 dp of
 * space above and below and a divider underneath.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun showTitleValue(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    ) {
    // The caller's modifier comes before fillMaxWidth, so any size limits it sets bound how wide
    // the column can fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // Title on the left, value on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both texts use subtitle1, and SpaceBetween lets the gap between them grow to fill
            // the row.
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            Text(text = value, style = MaterialTheme.typography.subtitle1)
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The divider sits below the bottom spacer and separates this row from whatever is stacked
        // after it.
        Divider()
    }
}
