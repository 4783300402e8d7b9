/*
 * Calls s1_2.a with SpendTrackerDefaultsSupplier(20) as its handler and spendTrackerSlot as its
 * content, so it shows the eyeglass icon. accountsTitleSlot wraps this object.
 */
package com.renterio.ui.compose.appbar

import com.renterio.spend.ui.models.spendTracker.SpendTrackerDefaultsSupplier
import q0.s1_2

object SpendTrackerContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val onClick = SpendTrackerDefaultsSupplier(20)
            s1_2.a(
                onClick,
                null,
                false,
                null,
                AppBarSlots.spendTrackerSlot,
                composer,
                24582,
                14,
            )
        }
    }
}
