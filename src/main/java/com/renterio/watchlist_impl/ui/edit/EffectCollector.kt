/*
 * Turns each one-shot removal message into an effect on the hosting fragment.
 * ShowSuccessfulAssetRemovalMessage shows a success snackbar that names the asset. NoMessage shows
 * the failure snackbar. WatchlistEditEmptyState pops the navigation back stack.
 */
package com.renterio.watchlist_impl.ui.edit

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.resources2.AppStrings
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val fragment: Fragment
) : FlowCollector<RemovalMessage> {

    override suspend fun emit(value: RemovalMessage) {
        when (value) {
            is RemovalMessage.ShowSuccessfulAssetRemovalMessage ->
                showSuccessfulAssetRemovalMessage(value.asset)
            RemovalMessage.NoMessage -> showErrorMessage()
            WatchlistEditEmptyState -> fragment.findNavController().navigateUp()
        }
    }

    /**
     * requireContext throws if the fragment is detached, so messages must arrive only while it is
     * attached. WatchlistEditFragment collects them under its view lifecycle owner.
     */
    private fun showErrorMessage() {
        val errorMessage = fragment.requireContext().getString(AppStrings.watchlist_deleteAssetFailure)

        SnackBarUtils.showErrorWithOffset(fragment, errorMessage)
    }

    private fun showSuccessfulAssetRemovalMessage(asset: InvestmentAsset) {
        // The asset name fills the argument of the success string.
        val displayMessage = fragment.requireContext().getString(AppStrings.watchlist_deleteAssetSuccess, asset.name)

        SnackBarUtils.showSuccessWithOffset(fragment, displayMessage)
    }
}
