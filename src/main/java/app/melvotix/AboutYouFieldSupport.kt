package app.melvotix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import datepicker.PlumSelectableDateProvider
import datepicker.datePickerDialog
import java.time.LocalDate
import app.ui.onboarding.InputErrorHint

/**
 * Small presentation helpers shared across the AboutYou composables.
 */
internal object AboutYouFieldSupport {
    /**
     * Returns the resolved error message for [error], or null if [error] is null.
     *
     * When [InputErrorHint.maxLength] is present it is passed as a format argument
     * to the message resource.
     */
    @Composable
    fun errorText(error: InputErrorHint?): String? = error?.let {
        val maxLen = it.maxLength
        // A present maxLength is the single format argument. For example, a limit of 50 fills the
        // message's placeholder with 50. Without it, the message is resolved with no arguments.
        if (maxLen != null) {
            stringResource(it.messageRes, maxLen)
        } else {
            stringResource(it.messageRes)
        }
    }

    /**
     * Calendar dialog for the AboutYou date-of-birth question.
     */
    @Composable
    fun DatePickerDialog(
        date: LocalDate?,
        onConfirm: (LocalDate?) -> Unit,
        onDismiss: () -> Unit
    ) {
        // Every day is selectable, so the dialog itself sets no range limit on the chosen date.
        val selectableProvider = object : PlumSelectableDateProvider {
            override fun isSelectableDay(localDateEpochMilli: Long): Boolean = true
        }
        datePickerDialog(
            date = date,
            selectableProvider = selectableProvider,
            onDismissRequest = remember(onDismiss) { { onDismiss() } },
            onDateSelected = remember(onConfirm) { { selected: LocalDate? -> onConfirm(selected) } }
        )
    }
}
