/*
 * Renders a full-width button 48dp tall with the shared submit label. isAccented becomes the
 * button's enabled flag and isLoading its loading flag. The caller's modifier is applied first,
 * and the width and height are chained after it.
 */
package app.ui.backicon

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import ui.button.Button

@Composable
fun SubmitButton(
    isLoading: Boolean,
    isAccented: Boolean,
    modifier: Modifier,
    onSubmitPressed: () -> Unit,
) {
    Button(
        onClick = onSubmitPressed,
        modifier = modifier.fillMaxWidth().height(48.dp),
        isLoading = isLoading,
        enabled = isAccented,
        content = { Text(text = stringResource(AppStrings.StringResourceIds1.shared_buttons_submit)) },
    )
}
