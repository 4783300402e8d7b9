/*
 * Draws nothing; emptyLeadingSlot wraps it for an empty leading position.
 */
package com.renterio.ui.compose.appbar

object EmptyLeadingSlotContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        }
    }
}
