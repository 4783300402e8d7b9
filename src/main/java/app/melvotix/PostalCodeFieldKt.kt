/*
 * Renders the postal code as one padded, single-line text field whose value comes from the given
 * AboutYouInputField. Every edit goes to onInputChange under AboutYouSection.POSTAL_CODE, so the
 * caller must store it back for the text to change.
 */
package app.melvotix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import app.textfield.TextFieldWithSupportingText
import com.renterio.onboarding.ui.aboutyou.AboutYouInputField
import com.renterio.onboarding.ui.aboutyou.AboutYouSection

@Composable
public fun PostalCodeField(
    postalCode: AboutYouInputField,
    onInputChange: (AboutYouSection, String) -> Unit,
) {
  // A non-null error supplies the resolved message and switches the supporting text to ERROR. A
  // null error leaves no supporting text and INFORMATION styling.
  val postcodeError = postalCode.error
  // The keyboard capitalizes every character and offers Done rather than Next, unlike the name
  // fields.
  TextFieldWithSupportingText(
    label = stringResource(StringResourceIds.postcodeKey),
    value = postalCode.input,
    onValueChange = { value -> onInputChange(AboutYouSection.POSTAL_CODE, value) },
    modifier = Modifier.padding(horizontal = 16.dp),
    assistiveText = postcodeError?.let { stringResource(it.messageRes) },
    assistiveTextType = if (postcodeError != null) {
      com.renterio.ui.compose.textfield.AssistiveTextType.ERROR
    } else {
      com.renterio.ui.compose.textfield.AssistiveTextType.INFORMATION
    },
    singleLine = true,
    options = KeyboardOptions(
      capitalization = KeyboardCapitalization.Characters,
      keyboardType = KeyboardType.Text,
      imeAction = ImeAction.Done,
    ),
  )
}
