/*
 * Handles a picked date by passing it to onDateOfBirthSelected and only then calling onDismiss.
 * Either value of kind takes the same path.
 */
package app.recurring.compose

import java.time.LocalDate

public class DateSelectionLambda(
    private val kind: Int,
    private val onDismiss: () -> Unit,
    private val onDateOfBirthSelected: (LocalDate) -> Unit,
) : Function1<LocalDate, Unit> {

    override fun invoke(selectedDate: LocalDate) {
        when (kind) {
            0 -> {
                onDateOfBirthSelected(selectedDate)
                onDismiss()
            }
            else -> {
                onDateOfBirthSelected(selectedDate)
                onDismiss()
            }
        }
    }
}
