/*
 * Builds the navigation directions for the to_phone_verification action. The phone number, country
 * code and code-request timestamp are packed into a Bundle that the destination reads by key. The
 * private constructor leaves the companion factory as the only entry point.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class PhoneInputFragmentDirections private constructor() {
  private data class ToPhoneVerification(
    val phoneNumber: String,
    val countryCode: String,
    val codeRequestedTimestamp: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.to_phone_verification

    /**
     * A new Bundle is built on every read, and its keys must match the destination's argument
     * names.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("countryCode", this.countryCode)
      result.putLong("codeRequestedTimestamp", this.codeRequestedTimestamp)
      return result
    }
  }

  companion object {
    fun toPhoneVerification(
      phoneNumber: String,
      countryCode: String,
      codeRequestedTimestamp: Long,
    ): NavDirections = ToPhoneVerification(phoneNumber, countryCode, codeRequestedTimestamp)
  }
}
