/*
 * The acceptance checkbox beside its text, where the caller holds the checked state and taps only
 * report the new value back.
 */
package app.compose.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The legal step's signature: a checkbox that the user ticks to accept, beside the signature's text. */
object SignatureCheckbox {
    @Composable
    fun CheckboxSection(signatureCheckBox: String, isAcceptedByUser: Boolean, onAcceptedByUserChange: (Boolean) -> Unit) {
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The box shows isAcceptedByUser exactly as passed, so it only changes after the
            // caller handles onAcceptedByUserChange and passes a new value.
            Checkbox(checked = isAcceptedByUser, onCheckedChange = onAcceptedByUserChange)
            // weight(1f) gives the text the row's remaining width, so long text wraps beside the
            // box instead of pushing it aside.
            Text(text = signatureCheckBox, modifier = Modifier.weight(1f), style = MaterialTheme.typography.caption)
        }
    }
}
