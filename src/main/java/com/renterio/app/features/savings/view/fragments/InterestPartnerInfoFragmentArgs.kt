/*
 * Holds the single required interestProvider string and converts it to and from a Bundle under the
 * key "interestProvider". fromBundle throws IllegalArgumentException when the key is absent or its
 * value is null, so any instance it returns has a non-null provider.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterestPartnerInfoFragmentArgs(
    val interestProvider: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("interestProvider", this.interestProvider)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestPartnerInfoFragmentArgs {
            bundle.setClassLoader(InterestPartnerInfoFragmentArgs::class.java.classLoader)
            // The key check is separate because getString returns null both for a missing key and
            // for a stored null, and the two cases get different error messages.
            if (bundle.containsKey("interestProvider")) {
                val interestProvider: String? = bundle.getString("interestProvider")
                if (interestProvider != null) {
                    return InterestPartnerInfoFragmentArgs(interestProvider)
                } else {
                    throw IllegalArgumentException("Argument \"interestProvider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"interestProvider\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
