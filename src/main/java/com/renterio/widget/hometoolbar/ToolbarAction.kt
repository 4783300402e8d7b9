/*
 * Click events that the toolbar composables pass to the view model's onEvent.
 */
package com.renterio.widget.hometoolbar

interface ToolbarAction {
    data object OnNavigationClicked : ToolbarAction
    data class OnPrimaryActionClicked(val state: PrimaryActionState) : ToolbarAction
    data object OnSecondaryActionClicked : ToolbarAction
    data object OnSubscriptionClicked : ToolbarAction
}
