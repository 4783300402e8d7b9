/*
 * Typed arguments for UpdateAddressFragment, stored in a Bundle under "sourceType" and
 * "selectedAddress". toBundle picks Parcelable or Serializable storage by checking each declared
 * class, and throws if neither applies. fromBundle reverses this and throws
 * IllegalArgumentException if either key is missing. It also throws if sourceType is null, while
 * selectedAddress may be null as long as its key is present.
 */
package com.renterio.app.features.address.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.address.models.AddressResult
import com.renterio.address.view.models.ChangeAddressSource
import java.io.Serializable

data class UpdateAddressFragmentArgs(
    val sourceType: ChangeAddressSource,
    val selectedAddress: AddressResult?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the instance. Parcelable is tried first, so a
    // type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChangeAddressSource::class.java)) {
      result.putParcelable("sourceType", this.sourceType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChangeAddressSource::class.java)) {
      result.putSerializable("sourceType", this.sourceType as Serializable)
    } else {
      throw UnsupportedOperationException(ChangeAddressSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AddressResult::class.java)) {
      // A null selectedAddress is still stored under its key, so fromBundle finds the key and
      // returns null instead of failing.
      result.putParcelable("selectedAddress", this.selectedAddress as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddressResult::class.java)) {
      result.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
    } else {
      throw UnsupportedOperationException(AddressResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateAddressFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal the app's own Parcelable types.
      bundle.setClassLoader(UpdateAddressFragmentArgs::class.java.classLoader)
      val __sourceType : ChangeAddressSource?
      if (bundle.containsKey("sourceType")) {
        if (Parcelable::class.java.isAssignableFrom(ChangeAddressSource::class.java) ||
            Serializable::class.java.isAssignableFrom(ChangeAddressSource::class.java)) {
          // The nullable cast lets a stored null through, so the explicit null check below can
          // reject it.
          __sourceType = bundle.get("sourceType") as ChangeAddressSource?
        } else {
          throw UnsupportedOperationException(ChangeAddressSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sourceType == null) {
          throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
      }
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
        // The key is required even though its value may be null, so a bundle that lacks it is
        // rejected.
        throw IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue")
      }
      return UpdateAddressFragmentArgs(__sourceType, __selectedAddress)
    }
  }
}
