/*
 * Shows the county as a single-line text field whose text and error both come from the passed
 * AboutYouInputField. The field keeps no state of its own, so what it shows changes only when the
 * caller updates county. Each edit is reported upward tagged with DeclarationState.COUNTY, which
 * lets one shared handler tell which field changed.
 */
package app.melvotix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.onboarding.ui.aboutyou.AboutYouInputField
import com.renterio.onboarding.ui.aboutyou.DeclarationState
import com.renterio.ui.compose.textfield.AssistiveTextType
import textinput.TextFieldWithSupportingText

/**
 * County text field.
 *
 * @param county The county field state mutated by [onInputChange].
 * @param onInputChange Callback fired when the user types.
 */
@Composable
internal fun CountyField(
    county: AboutYouInputField,
    onInputChange: (DeclarationState, String) -> Unit
) {
    // Reading the error once keeps errorText and hintType in step: a non-null error gives a
    // message and ERROR styling, while null gives no message and INFORMATION styling.
    val error = county.error
    // The value-change lambda is remembered with onInputChange as its key, so it is rebuilt only
    // when the caller passes a different callback.
    TextFieldWithSupportingText(
        label = stringResource(AppStrings.StringResourceIds2.onboardingAboutYou_countyLabel),
        modifier = Modifier.padding(horizontal = 16.dp),
        text = county.input,
        errorText = AboutYouFieldSupport.errorText(error),
        hintType = if (error != null) AssistiveTextType.ERROR else AssistiveTextType.INFORMATION,
        singleLine = true,
        inputSettings = KeyboardOptions(
            capitalization = KeyboardCapitalization.d,
            keyboardType = KeyboardType.c,
            imeAction = ImeAction.i
        ),
        onValueChange = remember(onInputChange) {
            { value: String -> onInputChange(DeclarationState.COUNTY, value) }
        }
    )
}
