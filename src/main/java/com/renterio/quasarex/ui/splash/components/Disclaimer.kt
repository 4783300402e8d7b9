/*
 * Shows a disclaimer string as caption text in the theme's secondary text colour, with 24dp of
 * padding above it.
 */
package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.secondaryTextColor

@Composable
fun Disclaimer(disclaimer: String) {
    // copy() keeps the caption's font settings and replaces only its colour.
    Text(
        text = disclaimer ,
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.secondaryTextColor()),
        modifier = Modifier.padding(top = 24.dp)
    )
}
