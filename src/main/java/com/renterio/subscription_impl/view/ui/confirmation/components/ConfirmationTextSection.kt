/*
 * Draws a block of text inside a rounded, outlined box that fills the available width, with the
 * caller's modifier applied before the border, sizing and padding.
 */
package com.renterio.subscription_impl.view.ui.confirmation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.MaterialTheme
import q0.Text
import theme.borderColor

@Composable
fun showText(
    content: String,
    modifier: Modifier,
) {
    // Modifier order matters: the border is drawn at the outer edge, and the 16 dp padding comes
    // after it, so the text sits 16 dp inside the outline rather than outside it.
    Column(
        modifier = modifier
            .border(1.dp, MaterialTheme.borderColor, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
        content = {
            Text(
                content,
                color = MaterialTheme.a.g(),
                style = MaterialTheme.typography.j,
            )
        },
    )
}
