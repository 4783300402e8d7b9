/*
 * Wraps Material's Button, turning backgroundColor and contentColor into its colours; by default
 * contentColor follows contentColorFor the given background, and the other arguments pass through
 * unchanged.
 */
package com.renterio.ui.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's filled call-to-action button (Material Button): pill shaped, in backgroundColor. While
 * isLoading it shows a small progress spinner instead of its content and takes no presses.
 */
@Composable
fun PlumButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    border: BorderStroke? = null,
    shape: Shape = RoundedCornerShape(percent = 50),
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    content: @Composable RowScope.() -> Unit,
) {
    // Presses are dropped here rather than by disabling, so while loading the button keeps its
    // enabled colours and elevation; enabled = false still blocks presses on its own.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
    ) {
        if (isLoading) {
            // The spinner uses contentColor so it matches the content it replaces.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = contentColor, strokeWidth = 2.dp)
        } else {
            // content runs in the Button's RowScope, so callers can use row modifiers such as
            // weight on its children.
            content()
        }
    }
}
