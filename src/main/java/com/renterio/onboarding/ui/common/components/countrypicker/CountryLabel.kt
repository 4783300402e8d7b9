/*
 * Shows a full-width line of text on a surface coloured with the theme's
 * onSecondaryContainerColor, padded 16dp at the sides and 8dp above and below.
 */
package com.renterio.onboarding.ui.common.components.countrypicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.onSecondaryContainerColor

@Composable
fun CountryLabel(text: String) {
    // Because the text fills the whole width, the surface colour stretches across the full row
    // rather than only behind the words.
    Surface(
        color = MaterialTheme.colors.onSecondaryContainerColor,
        content = {
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = text,
                style = MaterialTheme.typography.l
            )
        }
    )
}
