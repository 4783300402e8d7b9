/*
 * Shows a read-only date-of-birth text field that opens a picker when it gains focus, instead of
 * taking typed input. Focus is collected as state from a remembered interaction source, and a
 * launched effect keyed on that state calls onClick when it turns true. The chosen date is
 * formatted for display. A blank value clears the date through onDateOfBirthSelected. showError
 * switches the assistive text between the error and information types.
 */
package app.ui.backicon

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.utilities.datetime.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import textfields.TextFieldWithSupportingText
import androidx.compose.ui.text.input.ImeAction

@Composable
fun dateOfBirthField(
        dateOfBirth: LocalDate?,
        showError: Boolean,
        onDateOfBirthSelected: (LocalDate?) -> Unit,
        onClick: () -> Unit
) {

    // Remembered so the same source survives recomposition; a new source on each pass would drop
    // the focus tracking that the effect below depends on.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Focusing the read-only field opens the date picker
    val interactionIsFocused = interactionSource.collectIsFocusedAsState().value
    // onClick runs once each time the field gains focus.
    LaunchedEffect(interactionIsFocused) {
        // Losing focus also restarts the effect, but this check skips onClick in that case.
        if (interactionIsFocused) {
            onClick()
        }
    }
    // A null date shows as an empty string, so a field with no selection appears blank rather than
    // showing a placeholder date.
    val dateOfBirthText = dateOfBirth?.format(DateTimeFormatter.ofPattern(DateFormat.ISO8601_FULL_MONTH_TEXT.format))
            ?: ""
    val supportingTextType = when {
        showError -> AssistiveTextType.ERROR
        else      -> AssistiveTextType.INFORMATION
    }
    // Only a blank value is reported, and it is reported as null. Any other text is ignored,
    // because the field is read-only and its text always comes from dateOfBirth.
    TextFieldWithSupportingText(label = stringResource(AppStrings.StringResourceIds2.pinReset_dateOfBirth),
                                value = dateOfBirthText,
                                onValueChange = { value ->
                                    if (value.isBlank()) onDateOfBirthSelected(null)
                                },
                                assistiveText = stringResource(AppStrings.StringResourceIds2.pinReset_datePlaceholder),
                                assistiveTextType = supportingTextType,
                                readOnly = true,
                                interactionSource = interactionSource,
        modifier = Modifier.padding(16.dp),

        options = KeyboardOptions(imeAction = ImeAction.Next))
}
