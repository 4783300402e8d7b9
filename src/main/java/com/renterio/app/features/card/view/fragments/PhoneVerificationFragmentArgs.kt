/*
 * Converts the three arguments of the phone verification screen between a navigation Bundle and a
 * typed value. toBundle writes each field under its own key, and fromBundle reads them back,
 * rejecting any absent key or null string with IllegalArgumentException. Both methods must use the
 * same key strings, because a key renamed on one side makes fromBundle throw for every bundle the
 * other side writes.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneVerificationFragmentArgs(
  val phoneNumber: String,
  val countryCode: String,
  val codeRequestedTimestamp: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("countryCode", this.countryCode)
        result.putLong("codeRequestedTimestamp", this.codeRequestedTimestamp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneVerificationFragmentArgs {
            // Sets the class loader before any read, so values unparcelled from the bundle resolve
            // against this app's classes.
            bundle.classLoader = PhoneVerificationFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // A key that is present but holds null fails here, separately from the missing-key
                // case below.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __codeRequestedTimestamp : Long
            if (bundle.containsKey("codeRequestedTimestamp")) {
                // getLong is reached only when the key exists, so a stored 0 comes back as a real
                // 0 and is never mistaken for the default of an absent key.
                __codeRequestedTimestamp = bundle.getLong("codeRequestedTimestamp")
            } else {
                throw IllegalArgumentException("Required argument \"codeRequestedTimestamp\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order to match the constructor's positional
            // parameters.
            return PhoneVerificationFragmentArgs(__phoneNumber, __countryCode, __codeRequestedTimestamp)
        }
    }
}
