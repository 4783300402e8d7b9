/*
 * Draws the confirmation screen body inside the scaffold padding. It crossfades on state.error
 * into the ConfirmationErrorContent lambda built from padding, state and onAction, then adds a
 * loading overlay while state.isLoading is true.
 */
package com.renterio.transfer_impl.ui.confirmation

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.renterio.ui.compose.progress.LoadingOverlay

class ConfirmationScaffoldContent(
    val state: ConfirmationView.State,
    val onAction: (ConfirmationView.UIAction) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 to 3 carry the padding's change state. When they are zero the composer is asked,
        // so a changed padding sets 4 and an equal one sets 2; for example, changed 0 becomes 4
        // after a padding change.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // Skips recomposition when the padding is unchanged
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Crossfade(
                state.error,
                null,
                null,
                "confirmation_content",
                composableLambda(composer, -1944717026, true, ConfirmationErrorContent(padding, state, onAction)),
                composer,
                27648,
                6,
            )
            if (state.isLoading) {
                LoadingOverlay(0, 3, 0L, composer, null)
            }
        }
    }
}
