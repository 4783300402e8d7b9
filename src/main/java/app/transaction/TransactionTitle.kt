/*
 * Adds a transaction header to an enclosing column: a large title, then a subtitle row where only
 * the end text takes the caller's colour, then a 32dp gap and a divider. As a ColumnScope
 * extension, it can only be called inside a column, which stacks these pieces vertically.
 */
package app.transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.TransactionTitle(
    title: String,
    subtitleStart: String,
    subtitleEnd: String,
    subtitleColor: Color
) {
    Text(
        text = title,
        style = MaterialTheme.typography.h4
    )
    Row {
        Text(
            text = subtitleStart,
            style = MaterialTheme.typography.body2
        )
        // In a Row, this square spacer adds a fixed 8dp horizontal gap between the two subtitle
        // parts.
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = subtitleEnd,
            color = subtitleColor,
            style = MaterialTheme.typography.body2
        )
    }
    Spacer(modifier = Modifier.size(32.dp))
    Divider()
}
