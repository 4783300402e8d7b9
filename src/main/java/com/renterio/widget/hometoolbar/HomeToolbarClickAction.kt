package com.renterio.widget.hometoolbar

/**
 * Click callback shared by several toolbar elements; [index] selects the action that is sent.
 */
class HomeToolbarClickAction(
    val onEvent: (ToolbarAction) -> Unit,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Any index other than 1 or 2, negatives included, falls back to the subscription action.
        when (index) {
            0 -> onEvent(ToolbarAction.OnSubscriptionClicked)
            1 -> onEvent(ToolbarAction.OnProfileClicked)
            2 -> onEvent(ToolbarAction.OnInviteClicked)
            else -> onEvent(ToolbarAction.OnSubscriptionClicked)
        }
    }
}
