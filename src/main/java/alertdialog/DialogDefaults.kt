/*
 * Supplies shared button contents for dialogs, each a RowScope composable that shows a localised
 * string looked up by key, plus a preview that renders the date picker dialog.
 */
package alertdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDate
import app.resources2.AppStrings as StringKeys

object DialogDefaults {
    /**
     * Typed as RowScope content so it fits a button's content parameter.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringKeys.cancelKey))
    }

    /**
     * Same shape as the cancel content, using the confirm key.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringKeys.confirmKey))
    }

    /**
     * Shows datePickerDialog with today's date and no-op callbacks.
     */
    @Preview
    @Composable
    private fun DialogPreview() {
        datePickerDialog(
            date = LocalDate.now(),
            onDismissRequest = { },
            onSubmit = { },
        )
    }
}
