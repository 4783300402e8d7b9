/*
 * Builds an E_2.c button with SpendTrackerDefaultsSupplier(19) as its handler and a modifier from
 * t_2.u. Its content is reorderLabelSlot, so the button shows the "Reorder" text.
 * spendTrackerButtonSlot wraps this object.
 */
package com.renterio.ui.compose.appbar

import androidx.compose.foundation.layout.t_2
import com.renterio.spend.ui.models.spendTracker.SpendTrackerDefaultsSupplier
import q0.E_2

object SpendTrackerButtonContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            // The modifier starts from N0.g_2.a_6, the same base EyeglassIconContent uses.
            val modifier = t_2.u(N0.g_2.a_6, null, 3)
            val onClick = SpendTrackerDefaultsSupplier(19)
            E_2.c(
                onClick,
                modifier,
                false,
                null,
                null,
                null,
                null,
                AppBarSlots.reorderLabelSlot,
                composer,
                805306422,
                508,
            )
        }
    }
}
