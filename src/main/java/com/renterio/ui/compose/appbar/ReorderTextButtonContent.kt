/*
 * Slot content with a receiver that draws the text "Reorder" through r4_2.b in the theme's primary
 * container color. reorderLabelSlot wraps it, and SpendTrackerButtonContent places that slot
 * inside E_2.c.
 */
package com.renterio.ui.compose.appbar

import f0.o0_2
import q0.A1_2
import q0.r4_2
import remote.image.ThemeColorsKt

object ReorderTextButtonContent : (o0_2, B0.j_2, Int) -> Unit {
    override fun invoke(receiver: o0_2, composer: B0.j_2, flags: Int) {
        // Unlike the two-parameter contents, this skip test masks flags with 0x51 and compares the
        // result to 16.
        if ((flags and 0x51) == 16 && composer.i()) {
            composer.D()
        } else {
            r4_2.b(
                "Reorder",
                null,
                ThemeColorsKt.primaryContainerColor(A1_2.a(composer), composer),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131066,
            )
        }
    }
}
