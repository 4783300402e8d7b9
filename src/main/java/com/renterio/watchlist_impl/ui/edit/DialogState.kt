/*
 * Tells the edit screen whether to show the delete-asset dialog and, when it is shown, which asset
 * it concerns.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset

sealed interface DialogState {

    object Hidden : DialogState

    data class Visible(
        val asset: InvestmentAsset,
        val isLoading: Boolean = false
    ) : DialogState
}
