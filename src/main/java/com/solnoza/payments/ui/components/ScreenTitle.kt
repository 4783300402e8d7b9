package com.solnoza.payments.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The title at the top of a payment screen.
 */
@Composable
internal fun ScreenTitle(title: String, modifier: Modifier = Modifier) {
    Text(text = title, modifier = modifier, style = MaterialTheme.typography.headlineSmall)
}
