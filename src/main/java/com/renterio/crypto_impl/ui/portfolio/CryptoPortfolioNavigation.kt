/*
 * Describes two navigation actions as NavDirections, each pairing a destination id from ViewIds
 * with an argument Bundle that is built anew on every read of arguments. The coin details action
 * carries a symbol string, and the sell action carries one CryptoSellInfo under the key
 * cryptoSellInfo.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto_impl.ui.sell.CryptoSellInfo
import app.crypto.resources.ViewIds
import java.io.Serializable

/**
 * The private constructor means no instances are made; the class only groups the nested
 * directions.
 */
class CryptoPortfolioNavigation private constructor() {
    data class ToNavGraphCryptoCoinDetails(val coinSymbol: String) : NavDirections {
        override val actionId: Int = ViewIds.to_nav_graph_crypto_coin_details

        override val arguments: Bundle get() = Bundle().apply {
            putString("coinSymbol", coinSymbol)
        }
    }

    data class ToCryptoSellFragment(val cryptoSellInfo: CryptoSellInfo) :
        NavDirections {
        override val actionId: Int = ViewIds.to_cryptoSellFragment

        override val arguments: Bundle get() = Bundle().apply {
            when {
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // as a Parcelable; the test is on the class, not on the instance.
                Parcelable::class.java.isAssignableFrom(CryptoSellInfo::class.java) -> {

                    putParcelable("cryptoSellInfo", cryptoSellInfo as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(CryptoSellInfo::class.java) -> {

                    putSerializable("cryptoSellInfo", cryptoSellInfo as Serializable)
                }
                else -> throw UnsupportedOperationException(
                    CryptoSellInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    companion object
}
