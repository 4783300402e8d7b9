/*
 * Draws a full-width button whose label is one localized string, and passes the enabled and
 * loading flags straight through to PlumButton.
 */
package app.dalnevex

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton

@Composable
fun ActionButton(
    onClick: () -> Unit, enabled: Boolean, @StringRes titleRes: Int, isLoading: Boolean = false
) {
    // Padding comes before fillMaxWidth, so the button fills the parent width minus 16dp on each
    // side.
    PlumButton(
        onClick,
        Modifier.padding(16.dp).fillMaxWidth(),
        enabled = enabled,
        isLoading = isLoading
    ) {
        // The label reads the current content color, so it follows any color the enclosing button
        // provides.
        Text(
            stringResource(titleRes),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}
