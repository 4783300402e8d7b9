/*
 * Moves the portfolio screen's one required funds-mode argument to and from a Bundle under the key
 * "investmentFundsMode". toBundle chooses Parcelable or Serializable storage by checking the
 * InvestmentsFundsMode class at runtime. fromBundle reads the value back and throws
 * IllegalArgumentException when the key is missing or its value is null.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import java.io.Serializable

data class PortfolioFragmentArgs(
  val investmentFundsMode: InvestmentsFundsMode,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check depends only on the InvestmentsFundsMode class, so every call takes the same
    // branch. If the type is neither Parcelable nor Serializable, the method throws instead of
    // writing the value.
    if (Parcelable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
      result.putParcelable("investmentFundsMode", this.investmentFundsMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
      result.putSerializable("investmentFundsMode", this.investmentFundsMode as Serializable)
    } else {
      throw UnsupportedOperationException(InvestmentsFundsMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PortfolioFragmentArgs {
      // The class loader is set before reading so that a stored value of this app's own type can
      // be unmarshalled.
      bundle.setClassLoader(PortfolioFragmentArgs::class.java.getClassLoader())
      val __investmentFundsMode : InvestmentsFundsMode?
      if (bundle.containsKey("investmentFundsMode")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
          __investmentFundsMode =
              bundle.get("investmentFundsMode") as InvestmentsFundsMode?
        } else {
          throw UnsupportedOperationException(InvestmentsFundsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"investmentFundsMode\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null still fails here, so the constructor always gets a
      // non-null mode.
      if (__investmentFundsMode == null) {
        throw IllegalArgumentException("Argument \"investmentFundsMode\" is marked as non-null but was passed a null value.")
      }
      return PortfolioFragmentArgs(__investmentFundsMode)
    }
  }
}
