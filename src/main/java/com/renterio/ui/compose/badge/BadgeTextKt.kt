/*
 * Draws an optionally clickable rounded label: text in a padded, clipped, coloured row, with an
 * optional trailing icon tinted in the text colour.
 */
package com.renterio.ui.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The default shape is built from cornerRadius, so passing shape leaves cornerRadius unused. At
 * 60dp the corners round fully for any badge under 120dp tall.
 */
@Composable
fun badgeText(
    text: String,
    modifier: Modifier = Modifier,
    verticalPadding: Float = 4f,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall,
    textColor: Color,
    backgroundColor: Color,
    cornerRadius: Float = 60f,
    shape: Shape = RoundedCornerShape(cornerRadius.dp),
    trailingIcon: Int? = null,
    selected: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Clipping comes before clickable, so the press feedback stays inside the shape. Clicks are
    // accepted only while selected is true.
    Row(
        modifier = modifier
            .clip(shape)
            .clickable(enabled = selected, onClick = onClick)
            .background(backgroundColor, shape)
            .padding(
                start = 12.dp,
                end = 12.dp,
                top = verticalPadding.dp,
                bottom = verticalPadding.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is drawn 1dp higher than its vertically centred position.
        Text(
            text = text,
            color = textColor,
            style = textStyle,
            modifier = Modifier.offset(y = (-1).dp)
        )
        // Without a trailing icon the row holds only the text, with no spacer.
        if (trailingIcon != null) {
            Spacer(modifier = Modifier.size(8.dp))
            // The icon is sized to the text's line height
            Icon(
                painter = painterResource(trailingIcon),
                contentDescription = "Trailing Icon",
                modifier = Modifier.height(textStyle.lineHeight.value.dp),
                tint = textColor
            )
        }

    }
}
