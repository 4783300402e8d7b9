/*
 * Places the caller's icon at the start of a full-width row and, when a label is given, a coloured
 * TitleText pill at the far end, with both vertically centred.
 */
package app.ui.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun IconLabel(title:String?,
              color: Color,
              iconSlot: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconSlot()
        // A null or empty label leaves only the icon in the row.
        if (!title.isNullOrEmpty()) {
            TitleText(title, color = color)
        }
    }
}
