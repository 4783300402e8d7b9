package textfield

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A text field whose hint shows while it is empty (the feedback form's answer). The field shows
 * [value] only: typing reaches it through [onValueChange].
 */
@Composable
fun PlumTextField(
    hint: String,
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(hint) },
    )
}
