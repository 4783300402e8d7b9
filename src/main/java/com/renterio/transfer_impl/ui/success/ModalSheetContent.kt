package com.renterio.transfer_impl.ui.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.renterio.transfer_impl.ui.success.models.SuccessView.UIAction

/**
 * Bottom sheet content that forwards its actions to [onAction].
 */
class ModalSheetContent(
    private val onAction: (UIAction) -> Unit,
) {
    /**
     * This can only be called inside a ColumnScope, and every call reuses the onAction held by
     * this instance.
     */
    @Composable
    fun ColumnScope.content() = SuccessContent(onAction = onAction)
}
