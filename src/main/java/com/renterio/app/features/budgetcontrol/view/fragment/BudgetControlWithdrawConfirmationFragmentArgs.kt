/*
 * Holds the one required argument of the confirmation screen, a `NavigationDetails` value, and
 * converts it to and from a `Bundle` under the key `navigation_details`. `toBundle` checks the
 * runtime type and stores the value as either a `Parcelable` or a `Serializable`. `fromBundle`
 * restores the value and rejects a missing or null entry.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class BudgetControlWithdrawConfirmationFragmentArgs(
  val navigationDetails: NavigationDetails
) : NavArgs {
  /**
   * Only one cast branch is ever reached for the actual type, so the warning about impossible
   * casts is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
      result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
      result.putSerializable("navigation_details", this.navigationDetails as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BudgetControlWithdrawConfirmationFragmentArgs {
      // The class loader is set so that the bundle can unmarshal `NavigationDetails`, which is an
      // app class.
      bundle.setClassLoader(BudgetControlWithdrawConfirmationFragmentArgs::class.java.classLoader)
      val __navigationDetails : NavigationDetails?
      if (bundle.containsKey("navigation_details")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          // `bundle.get` returns the stored object whichever way it was written, so a single cast
          // covers both cases.
          __navigationDetails = bundle.get("navigation_details") as NavigationDetails?
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key,
        // because the argument has no default value.
        if (__navigationDetails == null) {
          throw IllegalArgumentException("Argument \"navigation_details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigation_details\" is missing and does not have an android:defaultValue")
      }
      return BudgetControlWithdrawConfirmationFragmentArgs(__navigationDetails)
    }
  }
}
