package textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.textfield.AssistiveTextType

/**
 * A labelled text field with an optional placeholder and an assistive line under it, in the error
 * colour when [assistiveTextType] is ERROR (the field is then marked as in error too). A read-only
 * field takes focus but no typing (the date of birth field opens a picker on focus).
 */
@Composable
fun TextFieldWithSupportingText(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    assistiveText: String? = null,
    assistiveTextType: AssistiveTextType = AssistiveTextType.INFORMATION,
    placeholder: String? = null,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    options: KeyboardOptions = KeyboardOptions.Default,
) {
    val isError = assistiveTextType == AssistiveTextType.ERROR
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            readOnly = readOnly,
            label = { Text(label) },
            placeholder = placeholder?.let { { Text(it) } },
            isError = isError,
            keyboardOptions = options,
            singleLine = true,
            interactionSource = interactionSource,
        )
        if (!assistiveText.isNullOrEmpty()) {
            Text(
                text = assistiveText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = MaterialTheme.typography.caption,
                color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
            )
        }
    }
}
