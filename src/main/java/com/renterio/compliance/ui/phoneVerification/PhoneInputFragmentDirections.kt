/*
 * Describes the navigation from phone input to phone verification. ToPhoneVerification pairs the
 * to_phone_verification action id with a Bundle that holds the phone number, country code, request
 * timestamp and feature under fixed keys.
 */
package com.renterio.compliance.ui.phoneVerification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.compliance.IdRes
import java.io.Serializable

class PhoneInputFragmentDirections private constructor() {
  data class ToPhoneVerification(
    val phoneNumber: String,
    val countryCode: String,
    val codeRequestedTimestamp: Long,
    val feature: PhoneVerificationFlowFeature
  ) : NavDirections {
    override val actionId: Int = IdRes.to_phone_verification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("countryCode", this.countryCode)
        result.putLong("codeRequestedTimestamp", this.codeRequestedTimestamp)
        // Parcelable is tried before Serializable, so a feature type that is both is stored with
        // putParcelable. These keys must match the ones the destination reads, as
        // PhoneInputFragmentArgs does for "feature".
        if (Parcelable::class.java.isAssignableFrom(PhoneVerificationFlowFeature::class.java)) {
          result.putParcelable("feature", this.feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneVerificationFlowFeature::class.java)) {
          result.putSerializable("feature", this.feature as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneVerificationFlowFeature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object
}
