/*
 * Renders a sample recurring-deposit row of type STOCKS, sharing the strings and 200 GBP Amount of
 * the other recurring previews.
 */
package com.renterio.home.ui.home.brain.components.content

import com.renterio.utilities.Amount
import java.util.Currency

object StocksItemPreview : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val amount = Amount(200.0, Currency.getInstance("GBP"))
            // STOCKS makes RecurringAutomationIcon load a remote image at 40 dp instead of a
            // bundled logo.
            val automationType = AutomationType2.Recurring(WidgetItemView.RecurringItemType.STOCKS, null)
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
