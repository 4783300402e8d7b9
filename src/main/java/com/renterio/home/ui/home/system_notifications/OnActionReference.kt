/*
 * Returns a bound reference that forwards each UI action to onUIAction.
 */
package com.renterio.home.ui.home.system_notifications

fun onActionReference(viewModel: SystemNotificationsViewModel): (SystemNotificationsView.UIAction) -> Unit {
    return viewModel::onUIAction
}
