/*
 * Restores the confirmation screen's single required argument, the StockOrderConfirmation that
 * PreviewStocksOrderFragmentDirections puts under "stockOrderConfirmation". fromBundle throws
 * IllegalArgumentException if the key is missing or maps to null. It throws
 * UnsupportedOperationException if the type is neither Parcelable nor Serializable. A returned
 * args object therefore always holds a non-null value.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmation
import java.io.Serializable

data class StocksOrderConfirmationFragmentArgs(
    val stockOrderConfirmation: StockOrderConfirmation
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): StocksOrderConfirmationFragmentArgs {
            // This is assigned before reading so the Parcelable's class is found through this
            // module's class loader.
            bundle.classLoader = StocksOrderConfirmationFragmentArgs::class.java.classLoader
            val tmpStockOrderConfirmation : StockOrderConfirmation?
            if (bundle.containsKey("stockOrderConfirmation")) {
                if (Parcelable::class.java.isAssignableFrom(StockOrderConfirmation::class.java) ||
                    Serializable::class.java.isAssignableFrom(StockOrderConfirmation::class.java)) {
                    // bundle.get returns an untyped value. The cast to a nullable type lets a
                    // stored null reach the explicit check below instead of failing in the cast.
                    tmpStockOrderConfirmation = bundle.get("stockOrderConfirmation") as
                            StockOrderConfirmation?
                } else {
                    throw UnsupportedOperationException(StockOrderConfirmation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (tmpStockOrderConfirmation == null) {
                    throw IllegalArgumentException("Argument \"stockOrderConfirmation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stockOrderConfirmation\" is missing and does not have an android:defaultValue")
            }
            return StocksOrderConfirmationFragmentArgs(tmpStockOrderConfirmation)
        }
    }
}
