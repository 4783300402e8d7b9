/*
 * Repeats one of three date picker calls chosen by kind, using the date, selection callback and
 * dismiss callback captured at construction. Each branch sets the lowest bit of the stored changed
 * flags before passing them on, and none of them uses the changed argument.
 */
package app.recurring.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.pin_impl.ui.reset.PinResetDateOfBirthPicker
import datepicker.DatePickerDialog
import java.time.LocalDate

class DialogLambda(
    private val date: LocalDate,
    private val onDateSelected: (LocalDate) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val tmp3 = updateChangedFlags(changedFlags or 1)
                DateOfBirthPicker(
                    dateOfBirth = date,
                    onDateOfBirthSelected = onDateSelected,
                    onDismiss = onDismiss,
                    composer = composer,
                    changed = tmp3,
                )
            }
            1 -> {
                val tmp3 = updateChangedFlags(changedFlags or 1)
                // Here the captured date is passed as minDate rather than as the date shown.
                PinResetDateOfBirthPicker(
                    minDate = date,
                    onDateOfBirthSelected = onDateSelected,
                    onDismiss = onDismiss,
                    composer = composer,
                    changed = tmp3,
                )
            }
            else -> {
                // Any kind other than 0 or 1 falls through to the generic dialog, whose confirm
                // action receives onDateSelected.
                val tmp3 = updateChangedFlags(changedFlags or 1)
                DatePickerDialog(
                    date = date,
                    onConfirm = onDateSelected,
                    onDismiss = onDismiss,
                    composer = composer,
                    changed = tmp3,
                )
            }
        }
    }
}
