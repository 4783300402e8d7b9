/*
 * Shows a title toolbar labelled "Accounts". Its two slot arguments are accountsTitleSlot and
 * accountsSubtitleSlot.
 */
package com.renterio.ui.compose.appbar

object AccountsLabelContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        // When changed masked with 0xb equals 2 and composer.i() is true, only composer.D() runs.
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
                AppBarSlots.accountsTitleSlot,
                AppBarSlots.accountsSubtitleSlot,
                null,
                composer,
                113246592,
                635,
            )
        }
    }
}
