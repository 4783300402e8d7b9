/*
 * Holds the chat screen's two string navigation arguments and converts them to and from a Bundle
 * under the keys phoneNumber and countryCode. toBundle and fromBundle use the same keys, so a
 * bundle written by one is read back by the other.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatToAHumanFragmentArgs(
        val phoneNumber: String,
        val countryCode: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("countryCode", this.countryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatToAHumanFragmentArgs {
            bundle.setClassLoader(ChatToAHumanFragmentArgs::class.java.classLoader)
            // Each argument must be present and non-null. A missing key or a stored null throws
            // IllegalArgumentException with a message naming the argument.
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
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
            // Both locals are known to hold non-null strings at this point, so they can be passed
            // to the non-null constructor parameters.
            return ChatToAHumanFragmentArgs(__phoneNumber, __countryCode)
        }
    }
}
