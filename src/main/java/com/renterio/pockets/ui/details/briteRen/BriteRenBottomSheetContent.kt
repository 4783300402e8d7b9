/*
 * Supplies the body of a column-scoped bottom sheet from shared screen state: each call reads the
 * current BriteRenScreenState and, when it is Content, renders BriteRenContent with its bottom
 * sheet state and the fragment's navigation handler; any other state draws nothing.
 */
package com.renterio.pockets.ui.details.briteRen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import briteren.ui.BriteRenContent

class BriteRenBottomSheetContent(
    val state: State<BriteRenScreenState>,
    val fragment: BriteRenPocketFragment
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {

        // Skip only when nothing changed and the composer allows skipping.
        if ((changed and 81) != 16 || !composer.skipping) {
            val currentState = state.value
            if (currentState is BriteRenScreenState.Content) {
                BriteRenContent(
                    currentState.bottomSheetContentState,
                    fragment::handleNavigationEvent,
                    composer,
                    8
                )
            }
        } else {
            // Keeps what this group drew on the last pass instead of running it again.
            composer.skipToGroupEnd()
        }
    }
}
