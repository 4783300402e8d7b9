/*
 * A no-argument callback that, when invoked, reports a MonthChoice to the wrapped PeriodSelection
 * based on the selector.
 */
package app.spend

import com.renterio.spend.ui.models.spendTracker.MonthChoice
import com.renterio.spend.ui.models.spendTracker.PeriodSelection

internal class PeriodSelectionAction(
    private val periodSelection: PeriodSelection,
    private val selector: Int
) :
    () -> Unit {
    override fun invoke() {
        //Trigger update in parent with the chosen month
        when (selector) {
            // Only 0 gives PREVIOUS; every other value, negatives included, gives CURRENT.
            0 -> periodSelection.onSelect(MonthChoice.PREVIOUS)
            else -> periodSelection.onSelect(MonthChoice.CURRENT)
        }
    }

}
