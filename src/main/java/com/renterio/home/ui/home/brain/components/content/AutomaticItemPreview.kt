/*
 * Renders a sample widget row for a saver automation: SaverTypeView.AUTOMATIC wrapped in
 * AutomationType2.SaverAutomation, with a 200 GBP Amount, handed to WidgetItem.
 */
package com.renterio.home.ui.home.brain.components.content

import com.renterio.savers.ui.SaverTypeView
import com.renterio.utilities.Amount
import java.util.Currency

object AutomaticItemPreview : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changed: Int) {
        // The mask keeps bits 0, 1 and 3, so changed 6 gives 2; only then, if composer.i() is
        // true, composer.D() runs instead of the row.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val amount = Amount(200.0, Currency.getInstance("GBP"))
            val automationType = AutomationType2.SaverAutomation(SaverTypeView.AUTOMATIC)
            WidgetItem(
                ItemView.ActiveItem("Automatic", "Top saving rule", amount, "Since all time", automationType),
                null,
                null,
                composer,
                8,
                6
            )
        }
    }
}
