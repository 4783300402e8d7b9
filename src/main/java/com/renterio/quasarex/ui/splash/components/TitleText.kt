/*
 * Shows a screen title in the theme's h4 style with 24dp of space above it.
 */
package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TitleText(title: String) {
    // Only top padding is set, so horizontal placement is left to the parent.
    Text(
        text = title,
        modifier = Modifier.padding(top = 24.dp),
        style = MaterialTheme.typography.h4
    )
}
