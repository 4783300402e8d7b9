/*
 * Builds shared J0.a_2 wrappers, each from an integer key, false and one content object. Other
 * contents read the stored ones as toolbar slots.
 */
package com.renterio.ui.compose.appbar

object AppBarSlots {

    val emptyLeadingSlot: J0.a_2

    val emptyActionsSlot: J0.a_2

    val spendTrackerSlot: J0.a_2

    val accountsTitleSlot: J0.a_2

    val accountsSubtitleSlot: J0.a_2

    val reorderLabelSlot: J0.a_2

    val spendTrackerButtonSlot: J0.a_2

    val backIconButtonSlot: J0.a_2

    /**
     * Go by the wrapped object, not the field name. accountsTitleSlot wraps SpendTrackerContent
     * and accountsSubtitleSlot wraps BackIconContent, so AccountsLabelContent shows the spend
     * tracker button and a back icon.
     */
    init {
        emptyLeadingSlot = J0.a_2(-1184955460, false, EmptyLeadingSlotContent)
        J0.a_2(1527980911, false, EmptyFirstNoOpContent)
        emptyActionsSlot = J0.a_2(818790759, false, EmptyActionsSlotContent)
        J0.a_2(-1142408226, false, EmptySecondNoOpContent)
        spendTrackerSlot = J0.a_2(-589737557, false, EyeglassIconContent)
        accountsTitleSlot = J0.a_2(746235847, false, SpendTrackerContent)
        accountsSubtitleSlot = J0.a_2(1796105062, false, BackIconContent)
        J0.a_2(-862953902, false, AccountsLabelContent)
        reorderLabelSlot = J0.a_2(910861086, false, ReorderTextButtonContent)
        spendTrackerButtonSlot = J0.a_2(-988563077, false, SpendTrackerButtonContent)
        backIconButtonSlot = J0.a_2(61306138, false, BackIconButtonContent)
        J0.a_2(1697214470, false, AccountsTitleContent)
    }
}
