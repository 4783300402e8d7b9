/*
 * Renders a splash description string as one Text in the theme's body1 style, with 8dp vertical
 * padding spacing it from its neighbours.
 */
package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Description(description: String) {
    // Read during composition, so the style follows whichever MaterialTheme encloses this call.
    val bodyRegular3TextStyle = MaterialTheme.typography.body1
    Text(
        text = description,
        style = bodyRegular3TextStyle,
        modifier = Modifier.padding(vertical = 8.dp)
    )
}
