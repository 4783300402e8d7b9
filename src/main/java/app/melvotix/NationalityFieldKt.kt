/*
 * Shows nationality as a tappable row rather than a text field. The row shows the chosen display
 * name, or a choose prompt when none is set, and tapping it calls onClick.
 */
package app.melvotix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.singleton.EditState
import app.singleton.InfoRow
import app.inforow.InfoRowMessage.ErrorText
import app.resources2.StringResourceIds
import app.utils.textOrEmpty
import com.renterio.onboarding.ui.aboutyou.AboutYouNationalityField

@Composable
public fun NationalityField(
    nationality: AboutYouNationalityField,
    onClick: () -> Unit,
) {
  InfoRow(
    heading = stringResource(StringResourceIds.nationalityKey),
    value = textOrEmpty(nationality.displayName).ifEmpty {
      stringResource(StringResourceIds.chooseWithDotsKey)
    },
    editState = if (textOrEmpty(nationality.displayName).isEmpty()) {
      // This emptiness test matches the one that picks the prompt, so EmptyState always pairs with
      // the prompt text and PopulatedState with a real name.
      EditState.EmptyState
    } else {
      EditState.PopulatedState
    },
    accessibilityRole = stringResource(StringResourceIds.editKey),
    errorText = nationality.error?.let { ErrorText(text = stringResource(it.messageRes)) },
    onClick = onClick,
  )
}
