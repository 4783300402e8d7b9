/*
 * Shows a Material 3 date picker dialog that starts from an optional LocalDate and reports the
 * confirmed day back as a LocalDate. datePickerDialog creates one remembered picker state, and
 * both the picker body and the confirm button read it. The outgoing date becomes UTC start-of-day
 * millis, and the confirm button turns the selected millis back into a date through
 * millisToLocalDate, also in UTC, so a date comes back unchanged. Cancel and dismissing the dialog
 * both call onDismissRequest.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package alertdialog

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

@Composable
fun dateSelectionSheet(
    sheetState: DatePickerState,
    onDateSelected: (LocalDate) -> Unit
) {
    TextButton(
        onClick = { sheetState.selectedDateMillis?.let { onDateSelected(millisToLocalDate(it)) } },
    ) {
        Text(text = stringResource(android.R.string.ok))
    }
}
@Composable
fun dismissSheet(
    onDismiss: () -> Unit
) {
    TextButton(
        onClick = onDismiss,
    ) {
        Text(text = stringResource(android.R.string.cancel))
    }
}

@Composable
fun datePickerDialog(
    modifier: Modifier = Modifier,
    date: LocalDate?,
    isSelectable: ((LocalDate) -> Boolean)? = null,
    content: @Composable (() -> Unit)? = null,
    onDismissRequest: () -> Unit,
    onSubmit: (LocalDate) -> Unit,
) {
    // The initial selection is given as the UTC start of the day.
    val dateInMillis = date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    val datePicker = rememberDatePickerState(
        initialSelectedDateMillis = dateInMillis,
        initialDisplayedMonthMillis = dateInMillis,
        yearRange = DatePickerDefaults.YearRange,
        selectableDates = PredicateSelectableDates(isSelectable),
    )
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            dateSelectionSheet(
                sheetState = datePicker,
                onDateSelected = onSubmit,
            )
        },
        dismissButton = { dismissSheet(onDismissRequest) },
        modifier = modifier,
    ) {
        DatePicker(
            state = datePicker,
            title = content,
        )
    }
}
/**
 * Reads the instant in UTC, matching the picker's UTC start-of-day millis.
 */
fun millisToLocalDate(millis: Long): LocalDate =
    Instant.ofEpochMilli(millis)
        .atZone(ZoneOffset.UTC)
        .toLocalDate()
