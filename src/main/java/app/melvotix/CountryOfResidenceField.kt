package app.melvotix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.onboarding.ui.aboutyou.AboutYouCountryOfResidenceField
import app.singleton.EditState
import app.singleton.InfoRow
import app.singleton.TextSource

/**
 * Info row that opens the country of residence picker.
 *
 * Shows the label together with the current value, or a placeholder when no
 * country has been chosen yet.
 */
@Composable
internal fun CountryOfResidenceField(
    countryOfResidence: AboutYouCountryOfResidenceField,
    onClick: () -> Unit
) {
    // An empty displayName counts as no choice. The row then shows the placeholder and uses the
    // empty edit state.
    val hasValue = countryOfResidence.displayName.isNotEmpty()
    val displayLabel = stringResource(AppStrings.StringResourceIds2.countryOfResidenceKey)
    val displayValue = if (hasValue) {
        countryOfResidence.displayName
    } else {
        stringResource(AppStrings.StringResourceIds2.chooseWithDotsKey)
    }
    InfoRow(
        label = displayLabel,
        value = displayValue,
        editState = if (hasValue) EditState.PopulatedState else EditState.EmptyState,
        editResourceKey = stringResource(AppStrings.StringResourceIds2.editKey),
        errorMessage = countryOfResidence.error?.messageRes?.let {
            // stringResource is composable, so the error text is resolved during composition. A
            // null error or messageRes gives the row no error message.
            val text = stringResource(it)
            TextSource.ErrorText(text)
        },
        onClick = onClick
    )
}
