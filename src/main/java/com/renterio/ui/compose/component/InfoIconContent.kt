package com.renterio.ui.compose.component

import B0.j_2

/**
 * Renders the inline info icon placed after the tooltip text.
 */
class InfoIconContent(
    @JvmField val content: (j_2, Int) -> Unit,
) : (String, j_2, Int) -> Unit {

    override fun invoke(it: String, composer: j_2, changed: Int) {
        // Skips only when bit 4 of changed is set and bits 0 and 6 are clear.
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.D()
        } else {
            content(composer, 0)
        }
    }
}
