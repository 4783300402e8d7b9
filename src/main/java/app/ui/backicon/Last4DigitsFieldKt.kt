/*
 * Shows a required numeric field for the last four digits of a bank account. Its supporting text
 * switches from information to error styling when isError is true. The typed text lives in
 * remembered state, and the field reads and writes only that state.
 */
package app.ui.backicon

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.ui.compose.textfield.AssistiveTextType
import input.ids.InputIds
import ui.textfield.TextFieldWithSupportingText

@Composable
fun Last4DigitsField(
    last4Digits: String?,
    isError: Boolean,
    onLast4DigitsChanged: (String) -> Unit,
) {
    // remember has no key, so last4Digits is read only when this call first enters composition,
    // and later changes to it do not reset the field. A null value starts the field empty.
    val value = remember { mutableStateOf(last4Digits ?: "") }

    val supportingText = stringResource(AppStrings.StringResourceIds2.pinReset_alsoKnownAsIban)
    val type = if (isError) AssistiveTextType.ERROR else AssistiveTextType.INFORMATION

    // The change lambda is remembered with onLast4DigitsChanged as its key, so a new callback
    // instance rebuilds it instead of calling the old one.
    TextFieldWithSupportingText(
        labelText = stringResource(AppStrings.StringResourceIds2.pinReset_bankAccountLastFourDigits),
        value = value.value,
        onValueChange = remember(onLast4DigitsChanged) {
            { digits: String ->
                // InputChangeListener kind 0: input longer than 4 characters is ignored.
                if (digits.length <= 4) {
                    value.value = digits
                    // Also called with an empty string when the user clears the field, because
                    // that length passes the check.
                    onLast4DigitsChanged(digits)
                }
            }
        },
        modifier = Modifier.padding(16.dp),
        supportingText = supportingText,
        supportingTextType = type,
        placeholderText = stringResource(InputIds.fourDigitInputPlaceholder),
        isRequired = true,
        options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
    )
}
