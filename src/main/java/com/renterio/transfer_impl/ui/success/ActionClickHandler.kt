package com.renterio.transfer_impl.ui.success

import com.renterio.transfer_impl.ui.success.models.SuccessView.UIAction

/**
 * Click handler that sends the [UIAction] selected by [kind] to [onAction].
 */
class ActionClickHandler(
    private val onAction: (UIAction) -> Unit,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kinds 0 and 2 both send Done. Any kind outside 0 to 3, including negative values, sends
     * NavigateToVrp.
     */
    override fun invoke() = when (kind) {
        1 -> onAction(UIAction.RepeatTransfer)
        2 -> onAction(UIAction.Done)
        3 -> onAction.invoke(UIAction.DismissVrpPrompt)
        0 -> onAction(UIAction.Done)
        else -> onAction.invoke(UIAction.NavigateToVrp)
    }
}
