/*
 * Shows a label and its value as two stacked lines, each drawn by showTextWithInfoIcon, and sends
 * one optional info callback to only one of them, chosen by InfoIconPosition. The line that gets
 * the callback becomes tappable and shows a tinted info icon after its text. The other line gets
 * null and stays plain, and a position other than LABEL or VALUE leaves both lines plain.
 */
package app.ui.investments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.resources.R
import androidx.compose.foundation.Image
import com.renterio.investments.order.common.ui.models.InfoIconPosition
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import theme.dividerColor

@Composable
internal fun showInfoRow(
    title: String,
    value: String,
    valueStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onInfoClick: (() -> Unit)? = null,
    infoIconPosition: InfoIconPosition = InfoIconPosition.LABEL
) {
    // The label is drawn in onSurface, while the value line uses the theme's dividerColor, so the
    // two lines differ in color as well as in style.
    val textColor = MaterialTheme.colorScheme.onSurface
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label gets the callback only when the position is LABEL. For example, with position
        // VALUE it gets null and so has no icon and no click.
        showTextWithInfoIcon(
            text = title,
            style = MaterialTheme.typography.labelLarge,
            color = textColor,
            onInfoClick = if (infoIconPosition == InfoIconPosition.LABEL) onInfoClick else null
        )
        // The value line receives its caller-chosen style and gets the callback only when the
        // position is VALUE.
        showTextWithInfoIcon(
            text = value,
            style = valueStyle,
            color = MaterialTheme.colorScheme.dividerColor,
            onInfoClick = if (infoIconPosition == InfoIconPosition.VALUE) onInfoClick else null
        )
    }
}

@Composable
fun showTextWithInfoIcon(
    text: String,
    style: TextStyle,
    color: Color,
    onInfoClick: (() -> Unit)?
) {
    // When there is no handler, clickable is disabled and the empty lambda only fills the non-null
    // onClick parameter. When a handler exists, the whole row, text and icon together, is the tap
    // target.
    Row(
        modifier = Modifier
            .clickable(
                enabled = onInfoClick != null,
                onClick = onInfoClick ?: { }
            )
            .padding(end = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            color = color,
            style = style
        )

        // Add info icon if click handler is provided
        if (onInfoClick != null) {
            Spacer(modifier = Modifier.width(4.dp))
            // The icon is tinted with the same color as its text, so it matches whichever line it
            // sits on.
            Image(
                painter = painterResource(R.drawable.ic_info_tiny),
                contentDescription = "",
                colorFilter = ColorFilter.tint(color)
            )

        }
    }
}
