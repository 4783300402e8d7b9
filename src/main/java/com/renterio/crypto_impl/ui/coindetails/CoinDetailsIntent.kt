/*
 * Declares every action the coin details screen can emit, each carrying the data its handler
 * needs. Both interfaces are sealed, so a when over Action can cover every case without an else
 * branch.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.crypto_impl.ui.sell.CryptoSellInfo
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.utilities.Amount

sealed interface CoinDetailsIntent {
    sealed interface Action : CoinDetailsIntent {
        object Idle : Action
        data class BuyCoin(
            val name: String,
            val logoUrl: String,
            val symbol: String,
            val price: Amount
        ) : Action

        data class PriceAlerts(
            val symbol: String,
            val assetType: AssetType,
            val name: String,
            val price: Amount
        ) : Action

        object Dismissed : Action

        data class SellCoin(val sellInfo: CryptoSellInfo) : Action
        /**
         * Same four fields as PriceAlerts, but a separate type, so handlers tell the two apart by
         * type and not by content.
         */
        data class SetPriceAlert(
            val symbol: String,
            val assetType: AssetType,
            val name: String,
            val price: Amount
        ) : Action
    }
}
