/*
 * Returns a bound reference calling initialize on this view model when invoked.
 */
package com.renterio.home.ui.home.system_notifications

fun initializeReference(viewModel: SystemNotificationsViewModel): () -> Unit {
    return viewModel::initialize
}
