/*
 * Renders the first, last and casual name inputs as a padded vertical column of single-line text
 * fields, all driven by an AboutYouState.Content. Each field shows the input held in state and
 * sends every edit to onInputChange, tagged with its own AboutYouSection. The caller must write
 * the new value back into state for the field to change. An error in state switches that field's
 * supporting text from information to error styling.
 */
package app.melvotix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import app.textfield.TextFieldWithSupportingText
import com.renterio.onboarding.ui.aboutyou.AboutYouSection
import com.renterio.onboarding.ui.aboutyou.AboutYouState

@Composable
public fun AboutYouNames(
    state: AboutYouState.Content,
    onInputChange: (AboutYouSection, String) -> Unit,
) {
  // Each error is read once, so the supporting text and its ERROR or INFORMATION style come from
  // the same value. A null error means the field has nothing to flag.
  val firstNameError = state.firstName.error
  val lastNameError = state.lastName.error
  val casualNameError = state.casualName.error
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.padding(horizontal = 16.dp),
  ) {
    // First and last name get their message from AboutYouFieldSupport.errorText. The casual name
    // field below resolves its messageRes inline with stringResource.
    TextFieldWithSupportingText(
      label = stringResource(StringResourceIds.onboardingAboutYou_firstNameLabel),
      value = state.firstName.input,
      onValueChange = { value -> onInputChange(AboutYouSection.FIRST_NAME, value) },
      assistiveText = AboutYouFieldSupport.errorText(firstNameError),
      assistiveTextType = if (firstNameError != null) {
        // A firstName with an error set shows the message styled as ERROR. Clearing that error
        // switches the style back to INFORMATION.
        com.renterio.ui.compose.textfield.AssistiveTextType.ERROR
      } else {
        com.renterio.ui.compose.textfield.AssistiveTextType.INFORMATION
      },
      singleLine = true,
      options = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
      ),
    )
    // This field matches the first name field except for its label, its state field and the
    // LAST_NAME section passed to onInputChange.
    TextFieldWithSupportingText(
      label = stringResource(StringResourceIds.onboardingAboutYou_lastNameLabel),
      value = state.lastName.input,
      onValueChange = { value -> onInputChange(AboutYouSection.LAST_NAME, value) },
      assistiveText = AboutYouFieldSupport.errorText(lastNameError),
      assistiveTextType = if (lastNameError != null) {
        com.renterio.ui.compose.textfield.AssistiveTextType.ERROR
      } else {
        com.renterio.ui.compose.textfield.AssistiveTextType.INFORMATION
      },
      singleLine = true,
      options = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
      ),
    )
    // When casualNameError is null, the assistive text is null rather than a resolved string.
    TextFieldWithSupportingText(
      label = stringResource(StringResourceIds.onboardingAboutYou_casualNameLabel),
      value = state.casualName.input,
      onValueChange = { value -> onInputChange(AboutYouSection.CASUAL_NAME, value) },
      assistiveText = casualNameError?.let { stringResource(it.messageRes) },
      assistiveTextType = if (casualNameError != null) {
        com.renterio.ui.compose.textfield.AssistiveTextType.ERROR
      } else {
        com.renterio.ui.compose.textfield.AssistiveTextType.INFORMATION
      },
      singleLine = true,
      options = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
      ),
    )
  }
}
