/*
 * Hands every argument straight to Material 3's Button, so callers get that library's default
 * elevation and colours unless they pass their own.
 */
package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled button (Material 3) with the given [content]. */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    content: @Composable RowScope.() -> Unit,
) {
    // Passing null for elevation draws the button with no elevation at all; enabled false greys it
    // and ignores taps.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, elevation = elevation, content = content)
}
