/*
 * Wraps ConfirmOrderComposables.secondaryTextContent, which is PinSheetContent, in a Material
 * Surface.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object SecondaryTextContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(content = ConfirmOrderComposables.secondaryTextContent)
    }
}
