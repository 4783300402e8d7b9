/*
 * Holds the two navigation arguments of the discover investment screen and rebuilds them from a
 * Bundle, using a default for each key that is absent.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import java.io.Serializable
import androidx.navigation.NavArgs

public data class DiscoverInvestmentFragmentArgs(
  public val investmentFocus: UserInvestmentFocus = UserInvestmentFocus.NONE,
  public val isCancellable: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiscoverInvestmentFragmentArgs {
      val __investmentFocus: UserInvestmentFocus
      // The class loader is set so that the stored UserInvestmentFocus value can be unmarshalled
      // with this class's loader.
      bundle.setClassLoader(DiscoverInvestmentFragmentArgs::class.java.getClassLoader())
      if (bundle.containsKey("investmentFocus")) {
        // Checks the type itself, not the stored value; a type that implements neither interface
        // makes every present key throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UserInvestmentFocus::class.java) ||
          Serializable::class.java.isAssignableFrom(UserInvestmentFocus::class.java)) {
            // A key that is present but holds null is rejected with IllegalArgumentException; only
            // an absent key falls back to NONE.
            __investmentFocus = bundle.get("investmentFocus") as UserInvestmentFocus? ?:
              throw IllegalArgumentException(
            "Argument \"investmentFocus\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(
        UserInvestmentFocus::class.java.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
        }
      } else {
        __investmentFocus = UserInvestmentFocus.NONE
      }
      // A bundle that holds only investmentFocus gives isCancellable false.
      val __isCancellable : Boolean = if (bundle.containsKey("isCancellable")) {
        bundle.getBoolean("isCancellable")
      } else {
        false
      }
      return DiscoverInvestmentFragmentArgs(__investmentFocus, __isCancellable)
    }
  }
}
