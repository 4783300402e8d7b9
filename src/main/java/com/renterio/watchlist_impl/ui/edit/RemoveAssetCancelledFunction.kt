/*
 * Exposes the view model's onRemoveAssetCancelled as a no-argument function.
 */
package com.renterio.watchlist_impl.ui.edit

private class RemoveAssetCancelledFunction(
    private val receiver: WatchlistEditViewModel
) : () -> Unit {
    override fun invoke() { receiver.onRemoveAssetCancelled() }
}
