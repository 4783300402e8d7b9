/*
 * Renders a sample recurring-deposit row of type CASH_ISA, built like the other item previews
 * around a 200 GBP Amount.
 */
package com.renterio.home.ui.home.brain.components.content

import com.renterio.utilities.Amount
import java.util.Currency

object BriteRenItemPreview : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val amount = Amount(200.0, Currency.getInstance("GBP"))
            // CASH_ISA sends RecurringAutomationIcon to the bundled logo on a
            // secondaryConstantColor circle, with no tint.
            val automationType = AutomationType2.Recurring(WidgetItemView.RecurringItemType.CASH_ISA, null)
            WidgetItem(
                ItemView.ActiveItem("Recurring deposits", "£200, monthly", amount, "Since all time", automationType),
                null,
                null,
                composer,
                8,
                6
            )
        }
    }
}
