/*
 * Builds the navigation action that leads from the buy-order screen into the preview graph. The
 * companion factory wraps the preview product, order mode and source in a data class. Its action
 * id comes from the app's navigation resources. Each read of its arguments getter packs the three
 * values into a new Bundle under fixed keys.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.app.R.id as NavigationIds
import java.io.Serializable

class BuyStocksOrderFragmentDirections private constructor() {
    data class ActionBuyStocksOrderFragmentToPreviewStocksOrderNavGraph(
        val previewStockProductView: PreviewStockProductView,
        val mode: StockOrderMode,
        val source: String,
    ) : NavDirections {
        override val actionId: Int = NavigationIds.action_buyStocksOrderFragment_to_previewStocksOrderNavGraph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle writer from the interfaces the type implements. Parcelable is
                // tried first, then Serializable. A type that implements neither throws
                // UnsupportedOperationException, and only when arguments is read, not when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(PreviewStockProductView::class.java)) {
                    result.putParcelable("previewStockProductView", this.previewStockProductView as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PreviewStockProductView::class.java)) {
                    result.putSerializable("previewStockProductView", this.previewStockProductView as Serializable)
                } else {
                    throw UnsupportedOperationException(PreviewStockProductView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The mode goes through the same check, under the key "mode".
                if (Parcelable::class.java.isAssignableFrom(StockOrderMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StockOrderMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException(StockOrderMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // source is a non-null String, so it is written directly with no type check.
                result.putString("source", this.source)
                return result
            }
    }

    companion object {
        /**
         * Only builds the action object; it touches no Bundle, so type errors can surface only
         * later, when arguments is read.
         */
        fun actionBuyStocksOrderFragmentToPreviewStocksOrderNavGraph(
            previewStockProductView: PreviewStockProductView,
            mode: StockOrderMode,
            source: String,
        ): ActionBuyStocksOrderFragmentToPreviewStocksOrderNavGraph =
                ActionBuyStocksOrderFragmentToPreviewStocksOrderNavGraph(previewStockProductView, mode,
                source)
    }
}
