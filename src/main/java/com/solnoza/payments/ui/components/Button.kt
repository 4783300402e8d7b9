/*
 * Wraps the Material 3 button in the app's full-width style, with primary colours when enabled and
 * a transparent background with half-opacity content when disabled. A second overload takes a
 * string resource id and delegates to the first, drawing that string as the label.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button as Material3Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.theme.Spacing

@Composable
fun Button(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val containerColor = MaterialTheme.colorScheme.primary
    val contentColor = MaterialTheme.colorScheme.onPrimary
    // When disabled, the fill is dropped entirely, so only the dimmed content shows, for example
    // onSurface at alpha 0.5.
    val disabledContainerColor = Color.Transparent
    val disabledContentColor = MaterialTheme.colorScheme.onSurface
        .copy(alpha = 0.5f)
    // fillMaxWidth(1f) is chained after the caller's modifier, so every button stretches to the
    // available width.
    Material3Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(1f),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
        contentPadding = PaddingValues(
            horizontal = Spacing.LARGE,
            vertical = 12.dp,
        ),
    ) {
        content()
    }
}

/**
 * label must be a string resource id, which stringResource resolves during composition.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    label: Int,
) {
    Button(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    ) {
        Text(text = stringResource(id = label))
    }
}
