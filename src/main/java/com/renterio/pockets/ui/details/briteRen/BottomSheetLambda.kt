/*
 * Wraps a fragment's bottom-sheet composables as a (Composer, Int) function that Compose can call
 * again, with the fragment, sheet scope, state and flags fixed at construction.
 */
package com.renterio.pockets.ui.details.briteRen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import q0.h2_2

class BottomSheetLambda(
    val fragment: BriteRenPocketFragment,
    val sheetScope: h2_2,
    val state: BriteRenScreenState,
    val changedFlags: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Modes 0 and 1 both show the sheet; any other value runs CloseBottomSheetOnGesture
        // instead.
        when (this.mode) {
            0 -> with(fragment) {
                // The stored flags, not the incoming changed value, are passed on with bit 0 set.
                sheetScope.DisplayBottomSheet(state, composer, updateChangedFlags(changedFlags or 1))
            }

            1 -> with(fragment) {
                sheetScope.DisplayBottomSheet(state, composer, updateChangedFlags(changedFlags or 1))
            }

            else -> with(fragment) {
                sheetScope.CloseBottomSheetOnGesture(state, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }

}
