/*
 * Navigation events for the cancellation confirm screen; the only one goes back.
 */
package com.renterio.app.features.youraccount.view.viewmodels

sealed class CancellationConfirmNavigation {
    object Back : CancellationConfirmNavigation()
}
