/*
 * Builds the action that leads from the sell screen into the preview navigation graph, carrying
 * the product view, the order mode and the source. The arguments getter writes them under the keys
 * "previewStockProductView", "mode" and "source". PreviewStocksOrderFragmentArgs.fromBundle reads
 * those keys back and requires all three to be non-null. Each access of arguments builds a new
 * Bundle. The companion object declares no factory, so the action is created through its own
 * constructor.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.app.R.id as NavigationIds
import java.io.Serializable

public class SellStocksOrderFragmentDirections private constructor() {
    public data class ActionSellStocksOrderFragmentToPreviewStocksOrderNavGraph(
        public val previewStockProductView: PreviewStockProductView,
        public val mode: StockOrderMode,
        public val source: String
    ) : NavDirections {
        /**
         * The id comes from the app module's resource ids through the NavigationIds import alias.
         */
        public override val actionId: Int = NavigationIds.action_sellStocksOrderFragment_to_previewStocksOrderNavGraph

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable branch is chosen first, so a class implementing both interfaces
                // is written with putParcelable. The receiving side reads with bundle.get and
                // accepts either form.
                if (Parcelable::class.java.isAssignableFrom(PreviewStockProductView::class.java)) {
                    result.putParcelable("previewStockProductView",
                            this.previewStockProductView as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PreviewStockProductView::class.java)) {
                    result.putSerializable("previewStockProductView",
                            this.previewStockProductView as Serializable)
                } else {
                    throw UnsupportedOperationException(PreviewStockProductView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The mode goes through the same Parcelable-then-Serializable choice. If
                // StockOrderMode is an enum class, it takes the Serializable branch, because every
                // Java or Kotlin enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(StockOrderMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StockOrderMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException(StockOrderMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // source is non-null here, which matches the receiving fromBundle rejecting a null
                // source.
                result.putString("source", this.source)
                return result
            }
    }

    public companion object
}
