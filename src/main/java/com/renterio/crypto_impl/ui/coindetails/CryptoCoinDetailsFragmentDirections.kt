/*
 * Describes the three navigation actions that leave the coin details screen: to buy, to sell and
 * to the price alerts graph. The outer class cannot be instantiated, so callers use the companion
 * factories. Each factory returns a NavDirections that pairs a destination id with an argument
 * Bundle. The Bundle is rebuilt on every read of arguments, with keys equal to the property names.
 * Non-string values are stored as Parcelable or Serializable, depending on their declared class.
 */
package com.renterio.crypto_impl.ui.coindetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.ui.sell.CryptoSellInfo
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.utilities.Amount
import java.io.Serializable

class CryptoCoinDetailsFragmentDirections private constructor() {
    public data class ToCryptoBuyFragment(
        public val coinName: String,
        public val logoUrl: String,
        public val coinSymbol: String,
        public val coinPrice: Amount
    ) : kotlin.Any(), NavDirections {
        /**
         * Example: toCryptoBuyFragment(name, logo, symbol, price).arguments yields a Bundle with
         * the keys coinName, logoUrl, coinSymbol and coinPrice.
         */
        override val actionId: Int = R.id.to_cryptoBuyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("coinName", this.coinName)
                result.putString("logoUrl", this.logoUrl)
                result.putString("coinSymbol", this.coinSymbol)
                // The check is on the declared class Amount, not the runtime object, and
                // Parcelable wins when both interfaces are present. If neither is present, reading
                // arguments throws UnsupportedOperationException, while the factory call itself
                // succeeds.
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putParcelable("coinPrice", this.coinPrice as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    result.putSerializable("coinPrice", this.coinPrice as Serializable)
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ToCryptoSellFragment(
        public val cryptoSellInfo: CryptoSellInfo
    ) : kotlin.Any(), NavDirections {
        override val actionId: Int = R.id.to_cryptoSellFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same declared-class rule applies here: the whole CryptoSellInfo goes under
                // one key, with Parcelable preferred.
                if (Parcelable::class.java.isAssignableFrom(CryptoSellInfo::class.java)) {
                    result.putParcelable("cryptoSellInfo", this.cryptoSellInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CryptoSellInfo::class.java)) {
                    result.putSerializable("cryptoSellInfo", this.cryptoSellInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(CryptoSellInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ToNavGraphPriceAlerts(
        public val symbol: String,
        public val assetType: AssetType,
        public val name: String,
        public val amount: String,
        public val currency: String
    ) : kotlin.Any(), NavDirections {
        override val actionId: Int = R.id.to_nav_graph_price_alerts

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("symbol", this.symbol)
                // Only assetType needs the Parcelable or Serializable choice. symbol, name, amount
                // and currency are plain strings, so the amount reaches the destination as text.
                if (Parcelable::class.java.isAssignableFrom(AssetType::class.java)) {
                    result.putParcelable("assetType", this.assetType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
                    result.putSerializable("assetType", this.assetType as Serializable)
                } else {
                    throw UnsupportedOperationException(AssetType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("name", this.name)
                result.putString("amount", this.amount)
                result.putString("currency", this.currency)
                return result
            }
    }

    /**
     * The factories return the NavDirections interface, so callers see only actionId and
     * arguments, not the data class fields.
     */
    companion object {
        public fun toCryptoBuyFragment(
            coinName: String,
            logoUrl: String,
            coinSymbol: String,
            coinPrice: Amount
        ): NavDirections = ToCryptoBuyFragment(coinName, logoUrl, coinSymbol, coinPrice)

        public fun toCryptoSellFragment(cryptoSellInfo: CryptoSellInfo): NavDirections =
            ToCryptoSellFragment(cryptoSellInfo)

        public fun toNavGraphPriceAlerts(
            symbol: String,
            assetType: AssetType,
            name: String,
            amount: String,
            currency: String
        ): NavDirections = ToNavGraphPriceAlerts(symbol, assetType, name, amount, currency)
    }
}
