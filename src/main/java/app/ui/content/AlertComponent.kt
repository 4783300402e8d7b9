/*
 * Draws an alert as an icon followed by text on a surface with 8dp rounded corners. All three
 * colours come from one ChipColors of this package, so each ChipColors implementation sets how the
 * alert looks.
 */
package app.ui.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * An alert: [text] beside the icon [iconDrawableId] on a rounded surface, in [alertColor]'s
 * background (first), text (second) and icon (third) colours.
 */
@Composable
fun AlertComponent(
    text: String,
    modifier: Modifier = Modifier,
    alertColor: ChipColors,
    iconDrawableId: Int,
) {
    // Surface would give its content a default colour based on the fill, but the icon and text
    // below set their own colours instead.
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), color = alertColor.first) {
        // The 12dp padding is inside the surface, so the fill shows around the content. Centring
        // lines up the 20dp icon with the middle of the text.
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconDrawableId), contentDescription = null, tint = alertColor.third, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
            // The text has no weight, so it takes the width left after the icon and gap, and long
            // text wraps there.
            Text(text = text, color = alertColor.second, style = MaterialTheme.typography.body2)
        }
    }
}
