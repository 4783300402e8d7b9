/*
 * Holds the four navigation arguments of the phone verification screen and rebuilds them from a
 * Bundle. fromBundle reads the keys in a fixed order: phone number, country code, timestamp, then
 * feature. It stops at the first key that is absent or null, so a partly filled bundle never
 * yields an instance.
 */
package com.renterio.compliance.ui.phoneVerification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Every field is required and none has a default, matching fromBundle's rejection of missing keys.
 */
data class PhoneVerificationArgs(
        val phoneNumber: String,
        val countryCode: String,
        val codeRequestedTimestamp: Long,
        val feature: PhoneVerificationFlowFeature
) : NavArgs {

    override fun toString(): String =
            "PhoneVerificationFragmentArgs(phoneNumber=" + phoneNumber + ", countryCode=" + countryCode +
                    ", codeRequestedTimestamp=" + codeRequestedTimestamp + ", feature=" + feature + ")"

    companion object {
        @[JvmStatic] fun fromBundle(bundle: Bundle): PhoneVerificationArgs {
            // Set before any read so the bundle can unmarshal the feature value using this app's
            // classes.
            bundle.classLoader = PhoneVerificationArgs::class.java.classLoader
            val phoneNumber: String
            if (bundle.containsKey("phoneNumber")) {
                // A key that is present but maps to null is rejected with its own message,
                // separate from the missing-key case.
                phoneNumber = bundle.getString("phoneNumber") ?: throw IllegalArgumentException(
                        "Argument \"phoneNumber\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val countryCode: String
            if (bundle.containsKey("countryCode")) {
                countryCode = bundle.getString("countryCode") ?: throw IllegalArgumentException(
                        "Argument \"countryCode\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val codeRequestedTimestamp: Long
            if (bundle.containsKey("codeRequestedTimestamp")) {
                // getLong returns 0 for an absent key, so only the containsKey check tells a
                // stored 0 from no value: a bundle holding 0 yields timestamp 0, while one lacking
                // the key throws.
                codeRequestedTimestamp = bundle.getLong("codeRequestedTimestamp")
            } else {
                throw IllegalArgumentException("Required argument \"codeRequestedTimestamp\" is missing and does not have an android:defaultValue")
            }
            val feature: PhoneVerificationFlowFeature
            if (bundle.containsKey("feature")) {
                // The branch depends only on the feature class, not on the stored value. An enum
                // class is Serializable and takes the second branch, while a class of neither kind
                // always throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PhoneVerificationFlowFeature::class.java)
                ) {
                    // A stored value of another type fails the cast with ClassCastException, not
                    // IllegalArgumentException.
                    feature = bundle.get("feature") as PhoneVerificationFlowFeature?
                            ?: throw IllegalArgumentException(
                                    "Argument \"feature\" is marked as non-null but was passed a null value."
                            )
                } else if (Serializable::class.java.isAssignableFrom(
                                PhoneVerificationFlowFeature::class.java
                        )
                ) {
                    feature =
                            bundle.get("feature") as PhoneVerificationFlowFeature?
                                    ?: throw IllegalArgumentException(
                                            "Argument \"feature\" is marked as non-null but was passed a null value."
                                    )
                } else {
                    throw UnsupportedOperationException(
                            PhoneVerificationFlowFeature::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"feature\" is missing and does not have an android:defaultValue"
                )
            }
            return PhoneVerificationArgs(phoneNumber, countryCode, codeRequestedTimestamp, feature)
        }
    }
}
