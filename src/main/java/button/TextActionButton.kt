package button

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A dialog's text button (AppAlertDialog's confirm and dismiss), written from its caller. */
@Composable
fun TextActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }
}
