/*
 * Carries the two arguments of the update-details screen, an address and a nationality, and
 * converts them to and from an Android Bundle under the keys "selectedAddress" and
 * "selectedNationality". toBundle checks at runtime which interface each type implements and calls
 * putParcelable or putSerializable to match. fromBundle reads the same keys back with Bundle.get
 * and a cast. When reading, both keys must be present, though either value may be null; a missing
 * key throws IllegalArgumentException.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.login.models.Nationality
import java.io.Serializable

data class UpdateDetailsFragmentArgs(
  val selectedAddress: AddressResult?,
  val selectedNationality: Nationality?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the value, so a null selectedAddress is still stored
    // under its key and is read back as null.
    if (Parcelable::class.java.isAssignableFrom(AddressResult::class.java)) {
      result.putParcelable("selectedAddress", this.selectedAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddressResult::class.java)) {
      result.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
    } else {
      // Reached only if AddressResult is neither Parcelable nor Serializable; the whole conversion
      // then fails instead of leaving the argument out.
      throw UnsupportedOperationException(AddressResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Nationality::class.java)) {
      result.putParcelable("selectedNationality", this.selectedNationality as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Nationality::class.java)) {
      result.putSerializable("selectedNationality", this.selectedNationality as Serializable?)
    } else {
      throw UnsupportedOperationException(Nationality::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateDetailsFragmentArgs {
      // The class loader is set before any get so that the Bundle can unmarshal the app's own
      // classes stored under these keys.
      bundle.classLoader = UpdateDetailsFragmentArgs::class.java.classLoader
      val __selectedAddress : AddressResult?
      if (bundle.containsKey("selectedAddress")) {
        if (Parcelable::class.java.isAssignableFrom(AddressResult::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressResult::class.java)) {
          __selectedAddress = bundle.get("selectedAddress") as AddressResult?
        } else {
          throw UnsupportedOperationException(AddressResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A key stored with a null value passes containsKey, so only a key that is absent ends
        // here.
        throw IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue")
      }
      val __selectedNationality : Nationality?
      if (bundle.containsKey("selectedNationality")) {
        if (Parcelable::class.java.isAssignableFrom(Nationality::class.java) ||
            Serializable::class.java.isAssignableFrom(Nationality::class.java)) {
          __selectedNationality = bundle.get("selectedNationality") as Nationality?
        } else {
          throw UnsupportedOperationException(Nationality::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedNationality\" is missing and does not have an android:defaultValue")
      }
      return UpdateDetailsFragmentArgs(__selectedAddress, __selectedNationality)
    }
  }
}
