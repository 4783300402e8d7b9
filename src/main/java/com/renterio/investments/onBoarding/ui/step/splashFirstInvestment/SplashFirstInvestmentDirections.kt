/*
 * Builds the navigation action from the splash first-investment screen to the preview stocks order
 * graph, carrying a product view, an order mode and a source string. Callers go through
 * actionToPreviewStocksOrder, which returns plain NavDirections. The navigation component then
 * reads actionId and the arguments Bundle. The Bundle is rebuilt on every read of arguments, and
 * each argument is stored as Parcelable or Serializable depending on its type, checked at runtime.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

class SplashFirstInvestmentDirections private constructor() {
  public data class ActionSplashFirstInvestmentFragmentToPreviewStocksOrderNavGraph(
    public val previewStockProductView: PreviewStockProductView,
    public val mode: StockOrderMode,
    public val source: String,
  ) : NavDirections {
    public override val actionId: Int =
        NavigationIds.action_splashFirstInvestmentFragment_to_previewStocksOrderNavGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so every instance takes the
        // same branch. A type implementing neither interface throws when arguments is read, not
        // when the action is created.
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
        // Enums implement Serializable, so an enum StockOrderMode would take the putSerializable
        // branch.
        if (Parcelable::class.java.isAssignableFrom(StockOrderMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockOrderMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(StockOrderMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionToPreviewStocksOrder(previewStockProductView: PreviewStockProductView, mode: StockOrderMode, source: String): NavDirections =
        ActionSplashFirstInvestmentFragmentToPreviewStocksOrderNavGraph(previewStockProductView, mode, source)
  }
}
