/*
 * Writes the single required navigation argument, a CashbackRewards, into a Bundle under the key
 * "cashbackRewards" and reads it back out. toBundle checks at runtime which interface the class
 * implements and stores it through putParcelable or putSerializable. fromBundle rejects a missing
 * or null value with IllegalArgumentException. Both directions throw UnsupportedOperationException
 * if the class implements neither Parcelable nor Serializable.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.cashback.model.CashbackRewards
import java.io.Serializable

data class CashbackTrackerDetailsFragmentArgs(
  val cashbackRewards: CashbackRewards
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CashbackRewards::class.java)) {
      result.putParcelable("cashbackRewards", this.cashbackRewards as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashbackRewards::class.java)) {
      result.putSerializable("cashbackRewards", this.cashbackRewards as Serializable)
    } else {
      throw UnsupportedOperationException(CashbackRewards::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }


  companion object {
    @JvmStatic

    fun fromBundle(bundle: Bundle): CashbackTrackerDetailsFragmentArgs {
      // Sets the bundle's class loader so the app's CashbackRewards class can be unmarshalled.
      bundle.classLoader = CashbackTrackerDetailsFragmentArgs::class.java.classLoader
      val __cashbackRewards : CashbackRewards?
      if (bundle.containsKey("cashbackRewards")) {
        if (Parcelable::class.java.isAssignableFrom(CashbackRewards::class.java) ||
            Serializable::class.java.isAssignableFrom(CashbackRewards::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below
          // instead of failing inside the cast.
          __cashbackRewards = bundle.get("cashbackRewards") as CashbackRewards?
        } else {
          throw UnsupportedOperationException(CashbackRewards::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cashbackRewards == null) {
          throw IllegalArgumentException("Argument \"cashbackRewards\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cashbackRewards\" is missing and does not have an android:defaultValue")
      }
      // The checks above guarantee a non-null value here.
      return CashbackTrackerDetailsFragmentArgs(__cashbackRewards)
    }
  }
}
