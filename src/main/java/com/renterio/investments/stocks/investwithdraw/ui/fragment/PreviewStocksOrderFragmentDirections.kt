/*
 * Describes the single navigation step from the preview screen to the order-confirmation screen.
 * It packs a StockOrderConfirmation into the Bundle that
 * StocksOrderConfirmationFragmentArgs.fromBundle later reads under the same key. With the
 * constructor private, the companion's actionToStockOrderConfirmation is the entry point.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmation
import com.renterio.app.R.id as NavigationIds
import java.io.Serializable

public class PreviewStocksOrderFragmentDirections private constructor() {
    public data class ActionPreviewStocksOrderFragmentToStocksOrderConfirmationFragment(
        public val stockOrderConfirmation: StockOrderConfirmation
    ) : NavDirections {
        public override val actionId: Int = NavigationIds.action_previewStocksOrderFragment_to_stocksOrderConfirmationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // as Parcelable. A type implementing neither throws when arguments is read, not
                // when the action is built.
                if (Parcelable::class.java.isAssignableFrom(StockOrderConfirmation::class.java)) {
                    result.putParcelable("stockOrderConfirmation",
                            this.stockOrderConfirmation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StockOrderConfirmation::class.java)) {
                    result.putSerializable("stockOrderConfirmation",
                            this.stockOrderConfirmation as Serializable)
                } else {
                    throw UnsupportedOperationException(StockOrderConfirmation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * The return type is the NavDirections interface, which keeps the concrete action class
         * out of the caller's view.
         */
        public fun actionToStockOrderConfirmation(stockOrderConfirmation: StockOrderConfirmation): NavDirections =
                ActionPreviewStocksOrderFragmentToStocksOrderConfirmationFragment(stockOrderConfirmation)
    }
}
