package com.renterio.ui.compose.utils

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref
import q1.E_2

// Composable body that hands the content a callback which stores the reported value into state
class ContentWrapper(
    val content: Function3<(E_2) -> Unit, Composer, Int, Unit>,
    val state: Ref.ObjectRef<E_2?>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the change bits report no change and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each value the content reports overwrites the previous one in state.
            content({ state.element = it }, composer, 0)
        }
    }
}
