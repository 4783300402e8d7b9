/*
 * Shows an "Accounts" title toolbar whose two slot arguments are spendTrackerButtonSlot and
 * backIconButtonSlot.
 */
package com.renterio.ui.compose.appbar

object AccountsTitleContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        // When the masked bits equal 2 and composer.i() is true, nothing is drawn.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            showTitleToolbar(
                null,
                0.0f,
                "Accounts",
                null,
                0L,
                0L,
                false,
                AppBarSlots.spendTrackerButtonSlot,
                AppBarSlots.backIconButtonSlot,
                null,
                composer,
                113246592,
                635,
            )
        }
    }
}
