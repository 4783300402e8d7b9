package com.renterio.ui.compose.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import theme.dividerColor
import theme.errorConstantColor

/**
 * This function composes a default assistive text for a text field.
 *
 * @param text The assistive text.
 * @param modifier The [Modifier] to be applied to the Assistive Text.
 * @param textAlign The alignment of the text.
 */
@Composable
fun AssistiveText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    isError: Boolean,
) {
    // fillMaxWidth comes after the caller's modifier, so textAlign works across the full width.
    // isError picks errorConstantColor, and otherwise dividerColor is used.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = if (isError) MaterialTheme.colors.errorConstantColor else MaterialTheme.colors.dividerColor,
        textAlign = textAlign,
        style = textStyle,
    )
}
