/*
 * Renders the label as one caption-styled Text whose coloured, rounded block comes only from its
 * modifier chain.
 */
package com.renterio.ui.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A short label on a rounded background (a saving rule's "active" mark on the spend overview's cards).
 */
@Composable
fun PlumBadge(
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the colour also fills the 8dp and 4dp inset around the
    // text; the caller's modifier is applied first, outside that shape.
    Text(
        text = text,
        color = contentColor,
        style = MaterialTheme.typography.caption,
        modifier = modifier
            .background(color = backgroundColor, shape = RoundedCornerShape(cornerRadius))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
