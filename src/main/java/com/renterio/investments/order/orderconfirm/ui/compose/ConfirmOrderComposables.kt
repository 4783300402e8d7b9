package com.renterio.investments.order.orderconfirm.ui.compose

// Shared composable contents of the confirm order screen and its previews
internal object ConfirmOrderComposables {
    /**
     * Each entry is a singleton object, so callers share one composable instance instead of
     * building new lambdas.
     */
    internal val titleContent = ConfirmOrderTitleContent
    internal val addIconContent = AddIconContent
    internal val ctaContent = ConfirmButtonContent
    internal val secondaryTextContent = PinSheetContent
    internal val warningTextContent = ConfirmSheetContent
    internal val reducedTextContent = UpsellSheetContent
}
