/*
 * Shows a line of text in the theme's headlineLarge style and primaryContainer colour, inset 16dp
 * on each side.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ConversionText(
    text:String,
    modifier: Modifier = Modifier
){
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.headlineLarge,
        color = MaterialTheme.colorScheme.primaryContainer
    )
}
