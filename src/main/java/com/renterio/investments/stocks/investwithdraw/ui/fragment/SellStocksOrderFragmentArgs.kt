/*
 * Reads the sell screen's arguments from a Bundle. The stock product is required, while source is
 * optional and defaults to null. fromBundle throws IllegalArgumentException when the product key
 * is missing or holds null, but treats a missing source key as plain null.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import java.io.Serializable

data class SellStocksOrderFragmentArgs(
    val stockProduct: StockProductView,
    val source: String? = null
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): SellStocksOrderFragmentArgs {
            // This is set first so the product's Parcelable class can be resolved when the Bundle
            // is unpacked.
            bundle.classLoader = SellStocksOrderFragmentArgs::class.java.classLoader
            val tmpStockProduct : StockProductView?
            if (bundle.containsKey("stockProduct")) {
                if (Parcelable::class.java.isAssignableFrom(StockProductView::class.java) ||
                    Serializable::class.java.isAssignableFrom(StockProductView::class.java)) {
                    tmpStockProduct = bundle.get("stockProduct") as StockProductView?
                } else {
                    throw UnsupportedOperationException(StockProductView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (tmpStockProduct == null) {
                    throw IllegalArgumentException("Argument \"stockProduct\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stockProduct\" is missing and does not have an android:defaultValue")
            }
            val tmpSource : String?
            if (bundle.containsKey("source")) {
                tmpSource = bundle.getString("source")
            } else {
                tmpSource = null
            }
            return SellStocksOrderFragmentArgs(tmpStockProduct, tmpSource)
        }
    }
}
