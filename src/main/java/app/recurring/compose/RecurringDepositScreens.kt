/*
 * Provides recurring-deposit screen pieces: a frequency row, a title toolbar, a date picker dialog
 * and a cancel confirmation dialog. Each is stateless and hands user actions straight to caller
 * callbacks. DateOfBirthPicker also closes itself after a date is chosen.
 */
package app.recurring.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.resources2.StringResourceIds2
import app.singleton.InfoRow
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.ui.compose.appbar.showTitleToolbar
import java.time.LocalDate
import alertdialog.AppAlertDialog
import alertdialog.AlertDialogActions as AppAlertDialogActions
import alertdialog.AlertDialogContent as AppAlertDialogContent
import alertdialog.datePickerDialog

/**
 * The enabled flag only decides whether the edit label is shown; onFrequencyClick is passed to the
 * row either way.
 */
@Composable
fun FrequencySelector(
    frequency: Frequency,
    enabled: Boolean = true,
    onFrequencyClick: () -> Unit
) {
    // The edit label appears only when enabled; the leading slot is deliberately empty.
    InfoRow(
        title = stringResource(StringResourceIds2.mmf_solsaTiaFrequency),
        value = stringResource(frequency.title),
        editState = frequency.frequencyState(),
        onEdit = if (enabled) stringResource(StringResourceIds2.editKey) else null,
        leading = { },
        onClick = onFrequencyClick
    )
}

/**
 * The action icon is a drawable resource id, drawn without a content description or click handler.
 * A null onBackClick makes back do nothing.
 */
@Composable
fun TitleAppBar(title: String, actionIcon: Int, onBackClick: (() -> Unit)?) {
    showTitleToolbar(
        title = title,
        onBack = { onBackClick?.invoke() },
        actions = { Icon(painter = painterResource(actionIcon), contentDescription = null) }
    )
}

@Composable
fun DateOfBirthPicker(
    date: LocalDate?,
    onDateOfBirthSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit
) {
    // Keying remember on the callbacks keeps the same lambda instances across recompositions until
    // a callback changes, so the dialog is not handed new lambdas on every pass.
    val onDismissRequest = remember(onDismiss) { { onDismiss() } }
    val onDateSelected = remember(onDateOfBirthSelected, onDismiss) { { selectedDate: LocalDate ->
        onDateOfBirthSelected(selectedDate)
        // The chosen date is reported before the dismiss callback runs, so the caller has the
        // value by the time the picker closes.
        onDismiss()
    } }

    // isSelectable returns true for every day, so no date is ruled out, and a null date is passed
    // on unchanged.
    datePickerDialog(
        date = date,
        isSelectable = { true },
        onDismissRequest = onDismissRequest,
        onSubmit = onDateSelected
    )
}

@Composable
fun CancelConfirmationDialog(onGoBackClick: () -> Unit, onConfirmClick: () -> Unit) {
    // The go-back button and onDismissRequest both call onGoBackClick, so leaving without
    // confirming always takes the same path; only the confirm button calls onConfirmClick.
    AppAlertDialog(
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
        content = AppAlertDialogContent(
            title = stringResource(StringResourceIds2.areYouSureKey),
            text = stringResource(StringResourceIds2.recurringDeposit_cancellationConfirmation),
            icon = null,
            confirmLabel = stringResource(StringResourceIds2.mmf_solsaTiaYesCancel),
            dismissLabel = stringResource(StringResourceIds2.mmf_solsaTiaGoBack)
        ),
        actions = AppAlertDialogActions(
            onConfirmButtonClicked = onConfirmClick,
            onDismissButtonClicked = onGoBackClick,
            onDismissRequest = onGoBackClick
        )
    )
}
