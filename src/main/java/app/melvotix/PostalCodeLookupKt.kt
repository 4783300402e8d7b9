/*
 * Pairs a postcode input with a find address button in a padded column. The text field mirrors
 * postalCode.input and reports edits under AboutYouSection.LOOKUP_POSTCODE. That section is
 * separate from the POSTAL_CODE section used by PostalCodeField, so the caller can keep lookup
 * text apart from the entered code. Pressing the button only calls onFindAddressPress. Any lookup
 * work, and the isLoading flag that drives the button's loading state, belong to the caller.
 */
package app.melvotix

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ui.button.Button
import app.resources2.StringResourceIds
import app.textfield.TextFieldWithSupportingText
import app.theme.primaryDimColor
import com.renterio.onboarding.ui.aboutyou.AboutYouInputField
import com.renterio.onboarding.ui.aboutyou.AboutYouSection

@Composable
public fun PostalCodeLookup(
    postalCode: AboutYouInputField,
    isLoading: Boolean,
    onInputChange: (AboutYouSection, String) -> Unit,
    onFindAddressPress: () -> Unit,
) {
  // With a null error the field shows no message and uses INFORMATION styling. A set error shows
  // its resolved messageRes as ERROR text.
  val error = postalCode.error
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.padding(horizontal = 16.dp),
  ) {
    // This field uses Next rather than Done, so the keyboard action does not trigger the lookup;
    // only the button does.
    TextFieldWithSupportingText(
      label = stringResource(StringResourceIds.yourPostcodeKey),
      value = postalCode.input,
      onValueChange = { value -> onInputChange(AboutYouSection.LOOKUP_POSTCODE, value) },
      assistiveText = error?.let { stringResource(it.messageRes) },
      assistiveTextType = if (error != null) {
        com.renterio.ui.compose.textfield.AssistiveTextType.ERROR
      } else {
        com.renterio.ui.compose.textfield.AssistiveTextType.INFORMATION
      },
      singleLine = true,
      options = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
      ),
    )
    // The outlined look comes from the onSecondary container, a 2 dp primaryDimColor border and
    // zero elevation in all five elevation states. The 16 dp vertical padding separates the button
    // from the field above.
    Button(
      onClick = onFindAddressPress,
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = 16.dp),
      containerColor = MaterialTheme.colorScheme.onSecondary,
      isLoading = isLoading,
      border = BorderStroke(
        width = 2.dp,
        color = MaterialTheme.colorScheme.primaryDimColor(),
      ),
      elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
    ) { FindAddressContent.findAddressLabelContent() }
  }
}
