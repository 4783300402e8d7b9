/*
 * Wraps each item preview object in a J0.a_2 with a fixed numeric key and false; only the three
 * icon previews are stored in fields.
 */
package com.renterio.home.ui.home.brain.components.content

object WidgetItemPreviews {
    @JvmField
    val itemIconPreview: J0.a_2 = J0.a_2(-205233774, false, ItemIconPreview)

    @JvmField
    val itemIconTintPreview: J0.a_2 = J0.a_2(-1618713581, false, ItemIconTintPreview)

    @JvmField
    val itemIconAltPreview: J0.a_2 = J0.a_2(-1345703620, false, ItemIconAltPreview)

    init {
        // Preview content lambdas are built but not kept.
        J0.a_2(-1742693893, false, AutomaticItemPreview)
        J0.a_2(251298357, false, BriteRenItemPreview)
        J0.a_2(1650579187, false, MmfItemPreview)
        J0.a_2(-354632426, false, StocksItemPreview)
    }
}
