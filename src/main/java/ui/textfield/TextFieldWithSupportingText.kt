package ui.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.textfield.AssistiveTextType

/**
 * A labelled text field with a placeholder and a supporting line under it, in the error colour when
 * [supportingTextType] is ERROR (the field is then marked as in error too). A required field shows " *"
 * after its label.
 */
@Composable
fun TextFieldWithSupportingText(
    labelText: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    supportingTextType: AssistiveTextType = AssistiveTextType.INFORMATION,
    placeholderText: String? = null,
    isRequired: Boolean = false,
    options: KeyboardOptions = KeyboardOptions.Default,
) {
    val isError = supportingTextType == AssistiveTextType.ERROR
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(if (isRequired) "$labelText *" else labelText) },
            placeholder = placeholderText?.let { { Text(it) } },
            isError = isError,
            keyboardOptions = options,
            singleLine = true,
        )
        if (!supportingText.isNullOrEmpty()) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = MaterialTheme.typography.caption,
                color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
            )
        }
    }
}
