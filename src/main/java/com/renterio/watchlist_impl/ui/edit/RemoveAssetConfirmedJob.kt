/*
 * Asks the repository to remove one asset from the view model's watchlist and sends an event that
 * describes the outcome. It then sets the dialog state to Hidden, whether or not the removal
 * succeeded.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.core.Either
import com.renterio.investments_api.models.InvestmentAsset
import kotlinx.coroutines.flow.MutableStateFlow

internal class RemoveAssetConfirmedJob(
    private val viewModel: WatchlistEditViewModel,
    private val asset: InvestmentAsset
) {
    suspend fun invoke() {
        // trySend never suspends, so an event that the channel refuses is lost, not waited on.
        this.viewModel.eventChannel.trySend(
            when (val removeAsset = this.viewModel.repository.removeAsset(
                this.viewModel.watchlistId,
                this.asset
            )) {
                is Either.Left -> RemovalMessage.NoMessage
                is Either.Right -> {
                    // If the removal left the list empty, WatchlistEditEmptyState is sent in place
                    // of the per-asset message.
                    if (removeAsset.value.isListEmpty) {
                        WatchlistEditEmptyState
                    } else {
                        RemovalMessage.ShowSuccessfulAssetRemovalMessage(this.asset)
                    }
                }
            }
        )
        // Hide the removal dialog once the request has finished
        val mutableResult: MutableStateFlow<DialogState> = this.viewModel.mutableResult
        // Retries compareAndSet until it succeeds, so a change made between the read and the write
        // cannot skip the hide.
        var value: DialogState?
        do {
            value = mutableResult.value
        } while (!mutableResult.compareAndSet(value, DialogState.Hidden))
    }
}
