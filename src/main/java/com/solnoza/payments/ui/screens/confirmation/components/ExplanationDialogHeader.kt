/*
 * Builds a dialog header from TextWithIcon. The icon is a fixed 20 by 20 dp square tinted with the
 * theme's primary color, and the text uses the body-large style.
 */
package com.solnoza.payments.ui.screens.confirmation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * A header with an icon and text for dialogs.
 */
@Composable
internal fun ExplanationDialogHeader(text: String, imageVector: ImageVector) {
    TextWithIcon(
        text = text,
        imageVector = imageVector,
        iconColor = MaterialTheme.colorScheme.primary,
        iconSize = DpSize(20.dp, 20.dp),
        textStyle = MaterialTheme.typography.bodyLarge
    )
}
