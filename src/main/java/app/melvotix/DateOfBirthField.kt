/*
 * Builds a tappable info row for the date of birth, showing the date formatted by formatDdMmYyyy,
 * or a placeholder when it is unset. A tap is only forwarded to onClick, and any date change has
 * to come back through the dateOfBirth argument.
 */
package app.melvotix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.onboarding.ui.aboutyou.AboutYouDateOfBirthField
import com.renterio.platform.extensions.formatDdMmYyyy
import app.singleton.EditState
import app.singleton.InfoRow
import app.singleton.TextSource

/**
 * Info row that opens a date picker.
 *
 * Shows the formatted date of birth, or a placeholder when none is set.
 */
@Composable
internal fun DateOfBirthField(
    dateOfBirth: AboutYouDateOfBirthField,
    onClick: () -> Unit
) {
    // PopulatedState is chosen exactly when a date exists, which is also the case where
    // displayedValue is non-null.
    val showValue = dateOfBirth.dateOfBirth != null
    val label = stringResource(AppStrings.StringResourceIds2.dateOfBirthKey)
    val displayedValue = dateOfBirth.dateOfBirth?.let { date ->
        formatDdMmYyyy(date)
    }
    InfoRow(
        label = label,
        value = displayedValue ?: stringResource(AppStrings.StringResourceIds2.chooseWithDotsKey),
        editState = if (showValue) EditState.PopulatedState else EditState.EmptyState,
        editResourceKey = stringResource(AppStrings.StringResourceIds2.editKey),
        errorMessage = dateOfBirth.error?.messageRes?.let {
            // An error message appears only when the error has a non-null messageRes. Otherwise
            // errorMessage stays null.
            val text = stringResource(it)
            TextSource.ErrorText(text)
        },
        onClick = onClick
    )
}
