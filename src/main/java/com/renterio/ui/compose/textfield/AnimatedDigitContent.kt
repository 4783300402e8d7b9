/*
 * Draws one digit as Text in a fixed color and style. It is an AnimatedContentScope extension, so
 * it can only be called inside an AnimatedContent content lambda.
 */
package com.renterio.ui.compose.textfield

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class AnimatedDigitContent(
    private val color: Color,
    private val textStyle: TextStyle,
) {
    @Composable
    fun AnimatedContentScope.Content(number: Int) {
        Text(
            text = number.toString(),
            color = color,
            style = textStyle,
        )
    }
}
