/*
 * Rebuilds the preview screen's three arguments from a navigation Bundle and fails fast when any
 * of them is absent or null. fromBundle checks each key in turn: first the product view, then the
 * mode, then the source. It throws IllegalArgumentException at the first key that is missing or
 * holds null, so a partial Bundle never yields an args object. The keys it reads are the ones
 * SellStocksOrderFragmentDirections writes, so renaming a key on one side breaks the other.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import java.io.Serializable

data class PreviewStocksOrderFragmentArgs(
    val previewStockProductView: PreviewStockProductView,
    val mode: StockOrderMode,
    val source: String
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): PreviewStocksOrderFragmentArgs {
            // The class loader is set before any read so that this module's own Parcelable classes
            // can be unmarshalled from the Bundle.
            bundle.classLoader = PreviewStocksOrderFragmentArgs::class.java.classLoader
            val tmpPreviewStockProductView : PreviewStockProductView?
            if (bundle.containsKey("previewStockProductView")) {
                // The check runs on the class, not on the stored value. It only decides whether
                // such an object could have been put in a Bundle at all, and otherwise throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PreviewStockProductView::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreviewStockProductView::class.java)) {
                    tmpPreviewStockProductView = bundle.get("previewStockProductView") as PreviewStockProductView?
                } else {
                    throw UnsupportedOperationException(PreviewStockProductView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null still passes containsKey, so null has
                // to be rejected separately here.
                if (tmpPreviewStockProductView == null) {
                    throw IllegalArgumentException("Argument \"previewStockProductView\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"previewStockProductView\" is missing and does not have an android:defaultValue")
            }
            val tmpMode : StockOrderMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(StockOrderMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(StockOrderMode::class.java)) {
                    tmpMode = bundle.get("mode") as StockOrderMode?
                } else {
                    throw UnsupportedOperationException(StockOrderMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (tmpMode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            val tmpSource : String?
            if (bundle.containsKey("source")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, and both cases end in the exception below.
                tmpSource = bundle.getString("source")
                if (tmpSource == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return PreviewStocksOrderFragmentArgs(tmpPreviewStockProductView, tmpMode, tmpSource)
        }
    }
}
