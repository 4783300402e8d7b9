/*
 * Events that show or hide the loading state of the confirm screen's button.
 */
package com.renterio.app.features.youraccount.view.viewmodels

sealed class CancellationConfirmViewStatus {
    object ShowButtonLoading : CancellationConfirmViewStatus()
    object HideButtonLoading : CancellationConfirmViewStatus()
}
