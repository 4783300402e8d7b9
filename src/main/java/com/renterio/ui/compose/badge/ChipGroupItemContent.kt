package com.renterio.ui.compose.badge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Shows the leading content of the chip row as a lazy list item.
 */
class ChipGroupItemContent(
    content: (Composer, Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    val content: (Composer, Int) -> Unit = content

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the flags report the item scope unchanged and the composer allows
        // skipping; otherwise the leading content is drawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
