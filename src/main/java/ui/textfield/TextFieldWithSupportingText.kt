package ui.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.textfield.AssistiveTextType
import textfields.TextFieldWithSupportingText as LabelledTextField

/**
 * The labelled text field ([textfields.TextFieldWithSupportingText]) under the names that the PIN
 * reset's last-digits field calls: a placeholder and a supporting line under it, in the error colour
 * when [supportingTextType] is ERROR. A required field shows " *" after its label.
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
) = LabelledTextField(
    label = if (isRequired) "$labelText *" else labelText,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    assistiveText = supportingText,
    assistiveTextType = supportingTextType,
    placeholder = placeholderText,
    options = options,
)
