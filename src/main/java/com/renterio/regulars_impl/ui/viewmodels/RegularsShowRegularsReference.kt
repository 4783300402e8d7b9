package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.ui.models.RegularExpenseView

/**
 * Converts a [List] of [RegularExpense] into [RegularExpenseView] And publishes to the screen
 */
internal class RegularsShowRegularsReference(
    private val receiver: RegularsViewModel
) : (suspend (List<RegularExpense>) -> Unit) {
    /**
     * An empty input publishes an empty list; setting value must happen on the main thread.
     */
    override suspend fun invoke(regularExpenses: List<RegularExpense>) {

        // Local extension so map can take a function reference.
        fun RegularExpense.toView(): RegularExpenseView = RegularExpenseView.fromRegularExpense(this)
        // transform to Ui model
        receiver.regulars.value = (regularExpenses.map(RegularExpense::toView))

    }
}
