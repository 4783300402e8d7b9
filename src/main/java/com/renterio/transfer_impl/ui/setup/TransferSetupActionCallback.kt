/*
 * Wraps a setup row click in a no-argument function that hides the software keyboard, when there
 * is one, and then sends the setup action fixed at construction.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView

// kind 0 reports the destination action, any other value the origin action.
internal class TransferSetupActionCallback(
    private val keyboardController: SoftwareKeyboardController?,
    private val onAction: (TransferSetupView.UIAction) -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A null controller only skips the hide; the action is still sent.
                keyboardController?.hide()
                onAction(TransferSetupView.UIAction.Destination)
            }
            else -> {
                keyboardController?.hide()
                onAction(TransferSetupView.UIAction.Origin)
            }
        }
    }
}
