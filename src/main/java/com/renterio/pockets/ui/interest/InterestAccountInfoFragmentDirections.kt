/*
 * Holds the two navigation actions out of the interest account info screen. Each is a
 * NavDirections pairing a ViewIds action id with a Bundle that is built fresh on every read of
 * arguments. Partner info passes the provider name as a string. Terms and conditions stores the
 * terms mode as Parcelable if its class is, else as Serializable, and throws
 * UnsupportedOperationException if it is neither.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.pockets.nav.ViewIds
import java.io.Serializable

/**
 * Not instantiable; only the nested direction classes are created.
 */
class InterestAccountInfoFragmentDirections private constructor() {
  data class ToInterestPartnerInfo(
    val interestProvider: String
  ) : NavDirections {
    override val actionId: Int = ViewIds.to_interest_partner_info

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("interestProvider", this.interestProvider)
        return result
      }
  }

  data class ToInterestTermsAndConditions(
    val termsMode: TermsMode
  ) : NavDirections {
    override val actionId: Int = ViewIds.to_interest_terms_and_conditions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TermsMode::class.java)) {
          result.putParcelable("termsMode", this.termsMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsMode::class.java)) {
          result.putSerializable("termsMode", this.termsMode as Serializable)
        } else {
          throw UnsupportedOperationException(TermsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object
}
