package com.renterio.ui.compose.list_item

import O1.G_2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

/**
 * Semantics block of the `ConstraintLayout` in the timeline cell; hands the layout's
 * [Measurer] to the semantics receiver.
 */
class PlumTimelineCellConstraintLayout1(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Same as the callout item's semantics block; only the measurer given at construction differs.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        G_2.a(semantics, measurer)
    }
}
