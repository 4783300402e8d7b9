/*
 * Carries the origin argument for the lost-money loans graph and moves it in and out of a Bundle
 * under the key origin. The default is LoanEventOrigin.UNTRACKED. fromBundle falls back to that
 * default only when the key is missing. A key that is present with a null value is rejected.
 */
package com.renterio.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import java.io.Serializable

data class NavGraphLostMoneyLoansArgs(
  val origin: LoanEventOrigin = LoanEventOrigin.UNTRACKED
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // origin is non-null, so toBundle writes a value whenever the type is Parcelable or
    // Serializable. If it is neither, nothing is written, and a later fromBundle returns
    // UNTRACKED.
    if (Parcelable::class.java.isAssignableFrom(LoanEventOrigin::class.java)) {
      result.putParcelable("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanEventOrigin::class.java)) {
      result.putSerializable("origin", this.origin as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavGraphLostMoneyLoansArgs {
      bundle.classLoader = NavGraphLostMoneyLoansArgs::class.java.classLoader
      val __origin : LoanEventOrigin?
      if (bundle.containsKey("origin")) {
        if (Parcelable::class.java.isAssignableFrom(LoanEventOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanEventOrigin::class.java)) {
          __origin = bundle.get("origin") as LoanEventOrigin?
        } else {
          throw UnsupportedOperationException(LoanEventOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, a bundle mapping origin to null throws here instead of falling back to
        // UNTRACKED.
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        __origin = LoanEventOrigin.UNTRACKED
      }
      return NavGraphLostMoneyLoansArgs(__origin)
    }
  }
}
