/*
 * Event sent after an asset removal: either there is nothing to show, or a success notice that
 * names the removed asset.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset

sealed interface RemovalMessage {

    object NoMessage : RemovalMessage

    data class ShowSuccessfulAssetRemovalMessage(val asset: InvestmentAsset) : RemovalMessage

}
