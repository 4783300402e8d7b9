package com.renterio.ui.compose.list_item

import O1.G_2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

/**
 * Semantics block of the `ConstraintLayout` in the callout list item; hands the layout's
 * [Measurer] to the semantics receiver.
 */
class CalloutListItemConstraintLayout1(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The measurer given at construction is passed on every call, so this block keeps no other
     * state.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        G_2.a(semantics, measurer)
    }
}
