/*
 * Draws one line of text led by an icon, by default a filled Done check tinted a fixed green. The
 * icon, a Spacing.MEDIUM gap and the text sit in one Row, centred vertically; the caller's
 * modifier applies only to that Row.
 */
package com.solnoza.payments.ui.screens.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import com.solnoza.payments.ui.theme.Spacing

@Composable
fun TextWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    imageVector: ImageVector = Icons.Filled.Done,
    iconColor: Color = Color(0xFF399847),
    iconSize: DpSize? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    textColor: Color = MaterialTheme.colorScheme.onSurface
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // read only the text.
        Image(
            imageVector = imageVector,
            contentDescription = null,
            modifier = if (iconSize != null) {
                Modifier.size(iconSize.width, iconSize.height)
            } else {
                // When iconSize is null, the image keeps the vector's own intrinsic size.
                Modifier
            },
            colorFilter = ColorFilter.tint(iconColor)
        )
        Spacer(modifier = Modifier.width(Spacing.MEDIUM))
        // textColor and textStyle are applied separately, so the colour takes effect alongside the
        // chosen style.
        Text(text = text, color = textColor, style = textStyle)
    }
}
