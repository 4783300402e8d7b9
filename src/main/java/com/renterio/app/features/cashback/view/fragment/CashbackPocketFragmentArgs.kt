/*
 * Converts the arguments of a navigation destination, a pocket and a transition suffix, to a
 * Bundle and back. toBundle writes them under "pocket" and "transitionSuffix", and fromBundle
 * reads the same keys, so the two must stay in step. A missing or null pocket throws, while a
 * missing suffix falls back to the empty string.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

data class CashbackPocketFragmentArgs(
  val pocket: Pocket,
  val transitionSuffix: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the Pocket class, not at the instance, so every call takes the same
    // branch, and if Pocket implements neither interface every call throws.
    if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putParcelable("pocket", this.pocket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putSerializable("pocket", this.pocket as Serializable)
    } else {
      throw UnsupportedOperationException(Pocket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("transitionSuffix", this.transitionSuffix)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashbackPocketFragmentArgs {
      // The bundle gets this class loader before any read so that it can resolve the Pocket class
      // when restoring the value.
      bundle.classLoader = CashbackPocketFragmentArgs::class.java.classLoader
      val __pocket : Pocket?
      if (bundle.containsKey("pocket")) {
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java) ||
            Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          __pocket = bundle.get("pocket") as Pocket?
        } else {
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pocket == null) {
          throw IllegalArgumentException("Argument \"pocket\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pocket\" is missing and does not have an android:defaultValue")
      }
      val __transitionSuffix : String?
      if (bundle.containsKey("transitionSuffix")) {
        __transitionSuffix = bundle.getString("transitionSuffix")
        if (__transitionSuffix == null) {
          throw IllegalArgumentException("Argument \"transitionSuffix\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key gives "", which matches the constructor default, but a key that is present
        // and holds null throws at the check above.
        __transitionSuffix = ""
      }
      return CashbackPocketFragmentArgs(__pocket, __transitionSuffix)
    }
  }
}
