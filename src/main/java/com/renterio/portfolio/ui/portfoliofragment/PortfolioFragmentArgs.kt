/*
 * Holds the screen's navigation argument, the portfolio type, and reads it from a Bundle. A
 * missing key falls back to PORTFOLIO_FUNDS_STOCKS. A key that is present but null is rejected.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.common.PortfolioType
import java.io.Serializable

data class PortfolioFragmentArgs(val portfolioType: PortfolioType = PortfolioType.PORTFOLIO_FUNDS_STOCKS) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PortfolioFragmentArgs {
      // Sets the class loader so the PortfolioType value can be deserialized from the bundle.
      bundle.classLoader = PortfolioFragmentArgs::class.java.classLoader
      val __portfolioType : PortfolioType?
      if (bundle.containsKey("portfolioType")) {
        // Reads the value only if PortfolioType can be stored in a Bundle; otherwise it throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PortfolioType::class.java) ||
            Serializable::class.java.isAssignableFrom(PortfolioType::class.java)) {
          __portfolioType = bundle.get("portfolioType") as PortfolioType?
        } else {
          throw UnsupportedOperationException(PortfolioType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicit null under the key fails here instead of falling back to the default.
        if (__portfolioType == null) {
          throw IllegalArgumentException("Argument \"portfolioType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Used only when the key is absent.
        __portfolioType = PortfolioType.PORTFOLIO_FUNDS_STOCKS
      }
      return PortfolioFragmentArgs(__portfolioType)
    }
  }
}
