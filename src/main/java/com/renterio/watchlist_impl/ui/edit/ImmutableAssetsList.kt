/*
 * Wraps the asset list in a data class, so two instances are equal when their lists are equal.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset

data class ImmutableAssetsList(val assets: List<InvestmentAsset>)
