/*
 * Wraps the Material Button with theme colours and a loading state, and adds a preset with zero
 * elevation. The wrapper forwards its styling parameters, sets the shape to the theme's small
 * shape and the disabled colours to theme values, and shows a spinner instead of the content while
 * loading.
 */
package ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.buttonBackground
import theme.buttonDisabledBackground
import theme.buttonDisabledContent
import theme.buttonProgressIndicator

/**
 * contentColor defaults to the content colour that matches whatever backgroundColor was passed, so
 * overriding only the background also changes this default.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.buttonBackground,
    contentColor: Color = contentColorFor(backgroundColor),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    content: @Composable RowScope.() -> Unit,
) {
    // The click lambda is remembered with onClick as its key, so it stays the same instance until
    // a different onClick arrives. While isLoading, enabled is forced to false, which blocks
    // clicks and applies the disabled colours.
    Button(
        onClick = remember(onClick) { { onClick() } },
        modifier = modifier,
        enabled = enabled && !isLoading,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = MaterialTheme.colors.buttonDisabledBackground,
            disabledContentColor = MaterialTheme.colors.buttonDisabledContent,
        ),
        shape = MaterialTheme.shapes.small,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
    ) {
        // While loading, the caller's content is not composed at all.
        if (isLoading) {
            Box(contentAlignment = Alignment.Center) {
                // The 15dp spinner plus 10dp padding on each side takes up a 35dp square.
                CircularProgressIndicator(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(10.dp)
                        .size(15.dp),
                    color = MaterialTheme.colors.buttonProgressIndicator,
                    strokeWidth = 2.5.dp,
                )
            }
        } else {
            // content runs in the Material Button's RowScope, so row-only modifiers work inside
            // it.
            content()
        }
    }
}

// Zero elevation in every button state.
@Composable
fun ButtonDefaults.defaultPadding(): ButtonElevation = elevation(
    defaultElevation = 0.dp,
    pressedElevation = 0.dp,
    disabledElevation = 0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp,
)
