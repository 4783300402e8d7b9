/*
 * Draws a button's label as a Text with 6dp vertical padding, coloured with the theme's
 * textPrimary extension, for use as content with an o0_2 receiver.
 */
package com.renterio.subscription_impl.view.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import f0.o0_2
import theme.textPrimary

private class ButtonTextLambda(
    private val text: String,
) : @Composable o0_2.() -> Unit {
    @Composable
    override fun invoke(
        scope: o0_2,
    ) {
        // The text is shown as passed, and its colour is read from MaterialTheme at each
        // composition.
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 6.dp),
            color = MaterialTheme.textPrimary,
        )
    }
}
